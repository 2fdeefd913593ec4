/*
 * Applies the color chosen in the AmbilWarna dialog opened by BackgroundColorPickClickListener,
 * reaching the editor through that parent. The color becomes a full-size solid background and is
 * stored in backgroundColor, so the next dialog opens on it. mainImageView is cleared, and both
 * the seek bar and tool panels close with their hidden flags set. At tutorial step 0 it shows
 * photoClickHint, leaves only photoButton enabled and saves step 1.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class BackgroundColorSelectedListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    BackgroundColorSelectedListener(BackgroundColorPickClickListener parent) { this.parent = parent; }
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.parent.editor.stickerView.setBackgroundColor(color);
        this.parent.editor.backgroundColor = color;
        // The colored view fills its parent in both directions. The main image is then cleared.
        this.parent.editor.stickerView.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT));
        this.parent.editor.mainImageView.setImageBitmap(null);
        // Setting both hidden flags keeps them in step with the views, so the toggle listeners
        // open each panel on its next click.
        Photoeditor7.seekBarLayout.setVisibility(android.view.View.GONE);
        Photoeditor7.seekBarPanelHidden = true;
        Photoeditor7.backgroundPanel.setVisibility(android.view.View.GONE);
        Photoeditor7.toolPanelHidden = true;
        if(Photoeditor7.preferences.getInt("tut", 9) == 0) {
            Photoeditor7.backgroundPanel.setVisibility(android.view.View.GONE);
            Photoeditor7.toolPanelHidden = true;
            Photoeditor7.clickBackHint.setVisibility(android.view.View.GONE);
            Photoeditor7.photoClickHint.setVisibility(android.view.View.VISIBLE);
            Photoeditor7.backgroundToolButton.setEnabled(false);
            Photoeditor7.photoButton.setEnabled(true);
            Photoeditor7.opacityButton.setEnabled(false);
            Photoeditor7.removeButton.setEnabled(false);
            Photoeditor7.deleteButton.setEnabled(false);
            Photoeditor7.saveButton.setEnabled(false);
            android.content.SharedPreferences.Editor prefsEditor = Photoeditor7.preferences.edit();
            prefsEditor.putInt("tut", 1);
            // commit writes synchronously, so step 1 is stored before the gallery listener next
            // reads it.
            prefsEditor.commit();
        }
    }

    private final BackgroundColorPickClickListener parent;}
