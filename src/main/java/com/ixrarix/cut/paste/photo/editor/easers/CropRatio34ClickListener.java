/*
 * Ratio button of Eraser_act_cropphoto for an upright box: with the lock on, a box 300 wide is 400
 * tall.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio34ClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropRatio34ClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 3x4
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(3, 4);
    }
}
