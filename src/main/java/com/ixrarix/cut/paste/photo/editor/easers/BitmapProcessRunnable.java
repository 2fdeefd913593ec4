/*
 * Wraps one feathering job as a Runnable: it builds a feathered copy of a bitmap through the
 * activity and hands the result back in a one-slot array shared with the caller.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class BitmapProcessRunnable implements Runnable {
    final Eraser_act_fether activity;
    private final Bitmap[] results;
    private final Bitmap source;
    private final int thickness;
    private final ProgressDialog progressDialog;

    BitmapProcessRunnable(Eraser_act_fether activity, Bitmap[] bitmapObjects, Bitmap bitmap, int i, ProgressDialog progressDialog) {
        this.activity = activity;
        this.results = bitmapObjects;
        this.source = bitmap;
        this.thickness = i;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // The result goes into slot 0 of the caller's array, so a reader of that slot sees the
        // feathered bitmap only after this line has run.
        this.results[0] = activity.createFeatheredBitmap(this.source, this.thickness);
        // The dialog is dismissed only after slot 0 is filled, so any dismiss listener on this
        // dialog finds the result already stored.
        this.progressDialog.dismiss();
    }
}
