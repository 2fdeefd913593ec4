/*
 * Ratio button of Eraser_act_cropphoto: with the lock on, width and height stay equal, so the crop
 * comes out square.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropSquareClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropSquareClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 1x1
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(1, 1);
    }
}
