/*
 * Shows the activity's current bitmap and sizes its container to the bitmap's pixel dimensions,
 * drawn at 90 percent scale.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.annotation.SuppressLint;

class ScaledImageRunnable implements Runnable {
    final Eraser_act_fether activity;

    ScaledImageRunnable(Eraser_act_fether activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        activity.imageView.setImageBitmap(Eraser_act_fether.currentBitmap);
        // Width and height are set on the container's existing layout params object. currentBitmap
        // must be non-null here, because getWidth on null throws.
        activity.imageContainer.getLayoutParams().width = Eraser_act_fether.currentBitmap.getWidth();
        activity.imageContainer.getLayoutParams().height = Eraser_act_fether.currentBitmap.getHeight();
        activity.imageContainer.setScaleX(0.9f);
        activity.imageContainer.setScaleY(0.9f);
    }
}
