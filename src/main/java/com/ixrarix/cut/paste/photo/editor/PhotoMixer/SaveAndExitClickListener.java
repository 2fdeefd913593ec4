/*
 * Passes the current blended result to Photoeditor8 through its static editedBitmap, then closes
 * this Photoeditor14 screen, so the result is already stored before finish runs.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class SaveAndExitClickListener implements View.OnClickListener {
    private final Photoeditor14 editor;

    SaveAndExitClickListener(Photoeditor14 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        Photoeditor8.editedBitmap = editor.resultBitmap;
        editor.finish();
    }
}
