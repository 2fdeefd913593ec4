package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class PanelToggleClickListener implements android.view.View.OnClickListener {
    PanelToggleClickListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        // isReady true means the tool panel is hidden. Opening it also closes the seek bar panel
        // and sets isPhotoLoaded, so the next seek-bar toggle opens that panel.
        if(Photoeditor7.isReady) {
            Photoeditor7.toolLayout.setVisibility(android.view.View.VISIBLE);
            Photoeditor7.isReady = false;
            Photoeditor7.seekBarLayout.setVisibility(android.view.View.GONE);
            Photoeditor7.isPhotoLoaded = true;
        } else {
            Photoeditor7.toolLayout.setVisibility(android.view.View.GONE);
            Photoeditor7.isReady = true;
        }
        Photoeditor7.clickBackHint.setVisibility(android.view.View.INVISIBLE);
    }

    private final Photoeditor7 editor;}
