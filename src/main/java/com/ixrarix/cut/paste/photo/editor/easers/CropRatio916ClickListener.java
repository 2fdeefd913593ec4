/*
 * Ratio button of Eraser_act_cropphoto: the 16 by 9 shape turned upright, so a box 900 wide is
 * 1600 tall.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio916ClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropRatio916ClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 9x16
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(9, 16);
    }
}
