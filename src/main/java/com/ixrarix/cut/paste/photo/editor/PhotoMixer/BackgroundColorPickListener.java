/*
 * Applies the colour picked in the dialog as the text input's background and keeps it in
 * backgroundColor, whose red, green and blue the background seek bar reuses; cancel does nothing.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
final Photoeditor8 editor;

BackgroundColorPickListener(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onCancel(AmbilWarnaDialog dialog) {
}

@Override
public void onOk(AmbilWarnaDialog dialog, int color) {
    editor.backgroundColor = color;
    editor.textInput.setBackgroundColor(color);
}
}
