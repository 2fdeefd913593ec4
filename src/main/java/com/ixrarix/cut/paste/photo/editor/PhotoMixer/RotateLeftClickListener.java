/*
 * Left-rotate button of Photoeditor6: each tap replaces the activity's shared image with a turned
 * copy and shows it, so later taps and the Done button work on the turned image.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftClickListener implements View.OnClickListener {

    final Photoeditor6 owner;

    RotateLeftClickListener(Photoeditor6 outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        // Turn the image a quarter turn anticlockwise
        Matrix matrix = new Matrix();
        // RotateRightClickListener uses +90, and four taps bring the image back to where it
        // started.
        matrix.postRotate(-90);
        // Reassigning lets the steps stack; createBitmap shifts the result back into view.
        owner.image = Bitmap.createBitmap(owner.image, 0, 0,
                owner.image.getWidth(), owner.image.getHeight(), matrix, true);
        // Width and height swap: a 400×300 image comes back as 300×400.
        owner.imageView.setImageBitmap(owner.image);
    }
}
