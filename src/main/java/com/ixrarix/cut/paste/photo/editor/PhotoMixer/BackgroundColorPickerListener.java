package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {
    BackgroundColorPickerListener(Photoeditor7 editor) { this.editor = editor; }
    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        // The picked color is kept in textColor and also set as the text view's background.
        editor.textColor = color;
        this.editor.textEditView.setBackgroundColor(color);
    }

    private final Photoeditor7 editor;}
