/*
 * Ratio button of Eraser_act_cropphoto for an upright box: once the lock is on, a box 200 wide is
 * 300 tall.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio23ClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropRatio23ClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 2x3
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(2, 3);
    }
}
