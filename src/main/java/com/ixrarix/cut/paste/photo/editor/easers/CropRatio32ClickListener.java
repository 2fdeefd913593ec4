/*
 * Ratio button of Eraser_act_cropphoto for a landscape box: once the lock is on, a box 300 wide is
 * 200 tall.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio32ClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropRatio32ClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 3x2
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(3, 2);
    }
}
