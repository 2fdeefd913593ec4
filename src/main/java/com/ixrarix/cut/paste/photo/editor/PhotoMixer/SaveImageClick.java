/*
 * Locks the sticker view, then builds the image with createSaveBitmap and writes it through
 * saveBitmap; a FileNotFoundException is only printed.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import java.io.FileNotFoundException;

class SaveImageClick implements View.OnClickListener {
final Photoeditor8 editor;

SaveImageClick(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onClick(View v) {
    editor.stickerView.setLocked(true);

    try {
        Photoeditor8.saveBitmap(editor, editor.createSaveBitmap());
    } catch (FileNotFoundException e) {
        e.printStackTrace();
    }

}
}
