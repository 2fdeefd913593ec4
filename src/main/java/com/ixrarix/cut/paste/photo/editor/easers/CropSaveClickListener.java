/*
 * Save button of the crop screen. The cropped pixels reach Eraser_act_maineraser through its
 * static croppedBitmap field, not the Intent. The field is set before the activity starts, so it
 * is ready when that screen opens.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.Intent;
import android.view.View;

class CropSaveClickListener implements View.OnClickListener {

    final Eraser_act_cropphoto owner;

    CropSaveClickListener(Eraser_act_cropphoto outer) {
        owner = outer;
    }

    /**
     * Hands the pixels under the crop box to the cut-out screen. This screen stays open, so back
     * returns to it; it still owns sourceBitmap, which the crop may share.
     */
    @Override
    public void onClick(View v) {
        Eraser_act_maineraser.croppedBitmap = owner.cropImageView.getCroppedImage();
        owner.startActivity(new Intent(owner, Eraser_act_maineraser.class));
    }
}
