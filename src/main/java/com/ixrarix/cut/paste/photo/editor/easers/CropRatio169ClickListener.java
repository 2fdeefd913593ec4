/*
 * Ratio button of Eraser_act_cropphoto for a wide box: with the lock on, a box 1600 pixels wide is
 * 900 tall.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio169ClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropRatio169ClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 16x9
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(16, 9);
    }
}
