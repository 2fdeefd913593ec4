/*
 * Hands Photoeditor's resultBitmap to the static Photoeditor8.editedBitmap and closes the
 * activity.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class SaveBitmapListener implements View.OnClickListener {

    final Photoeditor owner;

    SaveBitmapListener(Photoeditor outer) {
        owner = outer;
    }

    // Save the source bitmap in static variable
    @Override
    public void onClick(View v) {
        // The value is stored before finish, so Photoeditor8 can read it after this activity
        // closes.
        Photoeditor8.editedBitmap = owner.resultBitmap;
        owner.finish();

    }
}
