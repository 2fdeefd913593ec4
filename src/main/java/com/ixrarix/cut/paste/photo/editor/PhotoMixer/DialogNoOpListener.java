/*
 * Dialog click handler that ignores every click; the editor reference it stores is never read in
 * this class.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.DialogInterface;

class DialogNoOpListener implements DialogInterface.OnClickListener {
    final Photoeditor7 editor;

    DialogNoOpListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
