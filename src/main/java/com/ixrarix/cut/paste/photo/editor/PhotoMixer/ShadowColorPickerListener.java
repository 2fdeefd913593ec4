/*
 * Stores the chosen shadow color in shadowColor and applies it to textEditView as a
 * near-zero-radius shadow offset 3 pixels left and 3 down.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class ShadowColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    ShadowColorPickerListener(Photoeditor7 editor) { this.editor = editor; }
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        this.editor.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    private final Photoeditor7 editor;}
