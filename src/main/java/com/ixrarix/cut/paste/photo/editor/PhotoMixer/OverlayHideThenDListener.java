package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class OverlayHideThenDListener implements android.view.View.OnClickListener {
    OverlayHideThenDListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        // The seek bar panel closes before the text dialog opens.
        Photoeditor7.seekBarLayout.setVisibility(android.view.View.GONE);
        this.editor.showTextDialog();
    }

    private final Photoeditor7 editor;}
