/*
 * Dialog click listener for the feathering activity that takes no action when a button is clicked.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final Eraser_act_fether activity;

    NoOpClickListener(Eraser_act_fether activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
