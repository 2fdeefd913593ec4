/*
 * Save button of Photoeditor7: the sticker view is locked only for the length of captureFrame, and
 * the capture is then handed on.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Saves the composition: the editing frame is captured with the sticker frame hidden, and
 * saveBitmapAsync writes it and opens the save screen.
 */
class SaveClickListener implements View.OnClickListener {
    final Photoeditor7 editor;

    SaveClickListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerView.setLocked(true);
        Bitmap frame = this.editor.captureFrame();
        // Unlocked straight after the capture and before the save starts, so the locked state
        // covers nothing but the capture.
        this.editor.stickerView.setLocked(false);
        this.editor.saveBitmapAsync(frame);
    }
}
