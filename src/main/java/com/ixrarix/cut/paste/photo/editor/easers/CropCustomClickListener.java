/*
 * Click handler that keeps its Eraser_act_cropphoto to reach the screen's cropImageView; after
 * this tap the box's shape follows the user's drag freely.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropCustomClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropCustomClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Allow a free aspect ratio
    @Override
    public void onClick(View v) {
        // The only listener here that clears the lock set by the ratio buttons.
        owner.cropImageView.setFixedAspectRatio(false);
    }
}
