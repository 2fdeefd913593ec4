/*
 * Sets the text input's text colour to the one picked in the dialog; the colour is not stored in a
 * field, and cancel does nothing.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
final Photoeditor8 editor;

TextColorPickListener(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onCancel(AmbilWarnaDialog dialog) {
}

@Override
public void onOk(AmbilWarnaDialog dialog, int color) {
    editor.textInput.setTextColor(color);
}
}
