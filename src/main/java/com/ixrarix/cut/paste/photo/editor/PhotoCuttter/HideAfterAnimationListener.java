/*
 * Animation listener that sets the owning activity's bottom layout to GONE once the animation
 * ends, so it no longer takes space in the layout; start and repeat events are ignored.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.view.View;
import android.view.animation.Animation;

class HideAfterAnimationListener implements Animation.AnimationListener {
    final Eraseractivcity3 owner;

    HideAfterAnimationListener(Eraseractivcity3 eraseractivity) {
        this.owner = eraseractivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.bottomLayout.setVisibility(View.GONE);
		
	}

}
