/*
 * Sets the color picked in the AmbilWarna dialog as textEditView's text color; no field stores it,
 * and cancelling changes nothing.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class TextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    TextColorPickerListener(Photoeditor7 editor) { this.editor = editor; }
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.textEditView.setTextColor(color);
    }

    private final Photoeditor7 editor;}
