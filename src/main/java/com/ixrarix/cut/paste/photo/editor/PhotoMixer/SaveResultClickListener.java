package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class SaveResultClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    SaveResultClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        // If capture is interrupted, the screen stays open and Photoeditor8.editedBitmap keeps its
        // old value.
        try {
            Photoeditor8.editedBitmap = this.editor.gpuImageView.capture();
            this.editor.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
