package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

/**
 * Only the callback that carries a color does anything; it recolors the text.
 */
class TextColorPickerListener implements yuku.ambilwarna.i {
    TextColorPickerListener(Photoeditor7 editor) { this.editor = editor; }
    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.editor.textEditView.setTextColor(color);
    }

    private final Photoeditor7 editor;}
