package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class BackgroundColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    BackgroundColorPickerListener(Photoeditor7 editor) { this.editor = editor; }
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The picked color is kept in textBackgroundColor and also set as the text view's
        // background.
        editor.textBackgroundColor = color;
        this.editor.textEditView.setBackgroundColor(color);
    }

    private final Photoeditor7 editor;}
