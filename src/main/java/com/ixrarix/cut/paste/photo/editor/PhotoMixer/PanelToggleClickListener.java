package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class PanelToggleClickListener implements android.view.View.OnClickListener {
    PanelToggleClickListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        // Opening the tool panel also closes the seek bar panel and sets seekBarPanelHidden, so the
        // next seek-bar toggle opens that panel.
        if(Photoeditor7.toolPanelHidden) {
            Photoeditor7.backgroundPanel.setVisibility(android.view.View.VISIBLE);
            Photoeditor7.toolPanelHidden = false;
            Photoeditor7.seekBarLayout.setVisibility(android.view.View.GONE);
            Photoeditor7.seekBarPanelHidden = true;
        } else {
            Photoeditor7.backgroundPanel.setVisibility(android.view.View.GONE);
            Photoeditor7.toolPanelHidden = true;
        }
        Photoeditor7.clickBackHint.setVisibility(android.view.View.INVISIBLE);
    }

    private final Photoeditor7 editor;}
