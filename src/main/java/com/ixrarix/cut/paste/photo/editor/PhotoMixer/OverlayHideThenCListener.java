package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class OverlayHideThenCListener implements android.view.View.OnClickListener {
    OverlayHideThenCListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        // The seek bar panel closes before the sticker dialog opens.
        Photoeditor7.seekBarLayout.setVisibility(android.view.View.GONE);
        this.editor.showStickerDialog();
    }

    private final Photoeditor7 editor;}
