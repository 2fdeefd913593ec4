/*
 * Ratio button of Eraser_act_cropphoto for a tall box: with the lock on, a box 500 wide is 700
 * tall.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio57ClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropRatio57ClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 5x7
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(5, 7);
    }
}
