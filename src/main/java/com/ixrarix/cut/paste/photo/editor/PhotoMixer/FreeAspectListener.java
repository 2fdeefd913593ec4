/*
 * Click handler that frees the crop frame of Photoeditor12's cropImageView from any fixed ratio,
 * so it can be resized freely.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FreeAspectListener implements View.OnClickListener {

    final Photoeditor12 owner;

    FreeAspectListener(Photoeditor12 outer) {
        owner = outer;
    }

    // Allow a free aspect ratio
    @Override
    public void onClick(View v) {
        owner.cropImageView.setFixedAspectRatio(false);
    }
}
