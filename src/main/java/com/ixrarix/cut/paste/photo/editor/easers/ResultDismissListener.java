/*
 * When the progress dialog closes, shows the bitmap left in slot 0 of the shared array and records
 * it as the activity's current bitmap.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class ResultDismissListener implements DialogInterface.OnDismissListener {
    final Eraser_act_fether activity;
    private final Bitmap[] results;

    ResultDismissListener(Eraser_act_fether activity, Bitmap[] bitmapObjects) {
        this.activity = activity;
        this.results = bitmapObjects;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The assignment inside the call updates the static currentBitmap and passes the same
        // bitmap to the view. Slot 0 must be filled before the dialog closes.
        activity.imageView.setImageBitmap(Eraser_act_fether.currentBitmap = this.results[0]);
    }
}
