/*
 * Mirrors Photoeditor13's decodedBitmap top to bottom on each click and shows the result in the
 * crop view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {

    final Photoeditor13 owner;

    FlipVerticalListener(Photoeditor13 outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        // Flip current bitmap vertically, and set new decoded bitmap
        Matrix mirrorMatrix = new Matrix();
        // A scale of -1 on y mirrors across the horizontal axis and keeps the size unchanged.
        mirrorMatrix.preScale(1, -1);
        // Replacing decodedBitmap makes flips cumulative, so a second click restores the original
        // orientation.
        owner.decodedBitmap = Bitmap.createBitmap(owner.decodedBitmap, 0, 0,
                owner.decodedBitmap.getWidth(), owner.decodedBitmap.getHeight(), mirrorMatrix, true);
        owner.cropImageView.setImageBitmap(owner.decodedBitmap);
    }
}
