/*
 * Ratio button of Eraser_act_cropphoto for a landscape box: with the lock on, a box 500 wide is
 * 300 tall.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio53ClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropRatio53ClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 5x3
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(5, 3);
    }
}
