/*
 * Toggles the seek bar panel for the photo selected in the Photoeditor7 editor. When no photo is
 * selected it shows a toast asking for one. It shares the panel flags with
 * PanelToggleClickListener, so opening one panel through either handler closes the other.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.R;

class SelectionCheckClickListener implements android.view.View.OnClickListener {
    SelectionCheckClickListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        // With no photo placed, only a toast appears. Otherwise seekBarPanelHidden toggles the seek
        // bar panel; opening it closes the tool panel and sets toolPanelHidden.
        if(Photoeditor7.selectedImageView == null) {
            // The toast text comes from the selcphtos string resource, and the panels are left as
            // they were.
            android.widget.Toast.makeText(this.editor.getApplicationContext(), this.editor.getResources().getString(R.string.selcphtos), Toast.LENGTH_LONG).show();
        } else if(Photoeditor7.seekBarPanelHidden) {
            Photoeditor7.seekBarLayout.setVisibility(android.view.View.VISIBLE);
            Photoeditor7.seekBarPanelHidden = false;
            Photoeditor7.backgroundPanel.setVisibility(android.view.View.GONE);
            Photoeditor7.toolPanelHidden = true;
        } else {
            Photoeditor7.seekBarLayout.setVisibility(android.view.View.GONE);
            Photoeditor7.seekBarPanelHidden = true;
        }
        // At tutorial step 2, selectPhotoHint is shown on every click, even with no photo
        // selected, and the step is not advanced here.
        if(Photoeditor7.preferences.getInt("tut", 9) == 2) {
            Photoeditor7.selectPhotoHint.setVisibility(android.view.View.VISIBLE);
        }
    }

    private final Photoeditor7 editor;}
