package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class SaveResultListener implements View.OnClickListener {

    final Photoeditor11 owner;

    SaveResultListener(Photoeditor11 outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        // If capture() is interrupted, editedBitmap stays unchanged and the activity stays open.
        try {
            // Hand the filtered bitmap back to Photoeditor8.
            Photoeditor8.editedBitmap = owner.gpuImageView.capture();
            owner.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
