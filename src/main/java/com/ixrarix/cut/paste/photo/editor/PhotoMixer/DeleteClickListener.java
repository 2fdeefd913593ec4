/*
 * Acts on Photoeditor7's static fields selectedImageView, deleteButton, seekBarLayout and
 * seekBarPanelHidden, which all listeners and editor instances share.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Takes the selected photo (the group holding selectedImageView) off the canvas, then hides the
 * delete button and the slider panel until another photo is touched.
 */
class DeleteClickListener implements View.OnClickListener {
    final Photoeditor7 editor;

    DeleteClickListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // With no photo selected there is nothing to take away.
        if (Photoeditor7.selectedImageView != null) {
            // The parent is removed rather than the image view itself, so the whole group around
            // the photo leaves stickerContainer.
            this.editor.stickerContainer.removeView((View) Photoeditor7.selectedImageView.getParent());
            Photoeditor7.selectedImageView = null;
        }
        // This runs even with nothing selected, so a tap always hides these controls.
        Photoeditor7.deleteButton.setVisibility(View.GONE);
        Photoeditor7.seekBarLayout.setVisibility(View.GONE);
        Photoeditor7.seekBarPanelHidden = true;
    }
}
