/*
 * On each tap, mirrors owner.image left to right, stores the new bitmap back in owner.image and
 * shows it. Flips therefore build on each other, and two taps restore the original orientation.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalClickListener implements View.OnClickListener {

    final Photoeditor6 owner;

    FlipHorizontalClickListener(Photoeditor6 outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        // Mirror the image across its vertical axis
        Matrix matrix = new Matrix();
        // Only x is negated, so columns swap and rows stay put.
        matrix.preScale(-1, 1);
        // Reassigning lets the steps stack; createBitmap shifts the result back into view.
        owner.image = Bitmap.createBitmap(owner.image, 0, 0,
                owner.image.getWidth(), owner.image.getHeight(), matrix, true);
        owner.imageView.setImageBitmap(owner.image);
    }
}
