/*
 * Positive button of the confirm dialog on Photoeditor7, so removing a photo by dialog and by
 * button runs one code path.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.DialogInterface;

/**
 * "Yes" of the remove-photo dialog: takes the selected photo away, as the delete button does.
 */
class RemovePhotoYesListener implements DialogInterface.OnClickListener {
    final Photoeditor7 editor;

    RemovePhotoYesListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new DeleteClickListener is built for each answer, and no view was clicked here, so
        // null is passed.
        new DeleteClickListener(this.editor).onClick(null);
    }
}
