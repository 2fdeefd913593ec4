// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.DialogInterface;

class RemovePhotoYesListener implements DialogInterface.OnClickListener {
    RemovePhotoYesListener(Photoeditor7 owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
