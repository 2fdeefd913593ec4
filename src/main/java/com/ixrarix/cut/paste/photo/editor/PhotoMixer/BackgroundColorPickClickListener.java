package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class BackgroundColorPickClickListener implements android.view.View.OnClickListener {
    BackgroundColorPickClickListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        // backgroundColor is passed in, and BackgroundColorSelectedListener writes the picked color
        // back into it.
        new yuku.ambilwarna.AmbilWarnaDialog(this.editor, this.editor.backgroundColor, new BackgroundColorSelectedListener(this)).show();
    }

    final Photoeditor7 editor;}
