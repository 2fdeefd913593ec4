/*
 * Forwards every tap to the editor's showPhotoListDialog; the listener keeps no state besides the
 * editor it was built with.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Opens the "Cut Creation" list, from which a saved cut-out is added as a new photo.
 */
class CropClickListener implements View.OnClickListener {
    final Photoeditor7 editor;

    CropClickListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.showPhotoListDialog();
    }
}
