/*
 * Done button of Photoeditor6, which hands back the image as the rotate buttons left it.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class SaveEditedClickListener implements View.OnClickListener {

    final Photoeditor6 owner;

    SaveEditedClickListener(Photoeditor6 outer) {
        owner = outer;
    }

    // Hand the turned or flipped image back to Photoeditor8
    @Override
    public void onClick(View v) {
        // Passed through a static field, not an Intent, and set before finish().
        Photoeditor8.editedBitmap = owner.image;
        // No result code is set; the bitmap travels only through the static field.
        owner.finish();
    }
}
