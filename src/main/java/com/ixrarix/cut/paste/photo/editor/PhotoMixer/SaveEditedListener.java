/*
 * Stores Photoeditor10's bordered resultBitmap in the static Photoeditor8.editedBitmap, then
 * closes the activity.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class SaveEditedListener implements View.OnClickListener {

    final Photoeditor10 owner;

    SaveEditedListener(Photoeditor10 outer) {
        owner = outer;
    }

    // Hand the resultBitmap back to Photoeditor8
    @Override
    public void onClick(View v) {
        // Set before finish, so Photoeditor8 can read it once this screen closes.
        Photoeditor8.editedBitmap = owner.resultBitmap;
        owner.finish();
    }
}
