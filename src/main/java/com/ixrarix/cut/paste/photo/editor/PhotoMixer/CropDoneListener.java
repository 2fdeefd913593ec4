package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class CropDoneListener implements View.OnClickListener {

    final Photoeditor12 owner;

    CropDoneListener(Photoeditor12 outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        // Crop the selected region and hand it back to Photoeditor8
        owner.photoBitmap = owner.cropImageView.getCroppedImage();
        // The crop also replaces photoBitmap here, and the static field is set before finish().
        Photoeditor8.editedBitmap = owner.photoBitmap;
        owner.finish();
    }
}
