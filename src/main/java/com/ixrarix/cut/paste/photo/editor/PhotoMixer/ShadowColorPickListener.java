/*
 * Stores the picked colour as shadowColor and gives the text input a shadow of that colour, offset
 * 3 px left and 3 px down; cancel does nothing.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
final Photoeditor8 editor;

ShadowColorPickListener(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onCancel(AmbilWarnaDialog dialog) {
}

@Override
public void onOk(AmbilWarnaDialog dialog, int color) {
    editor.shadowColor = color;
    editor.textInput.setShadowLayer(0.01f, -3, 3, color);
}
}
