/*
 * Click handler that mirrors the owning activity's bitmap top to bottom, using a matrix scaled by
 * -1 on y to build a new bitmap, stores it back on the owner and shows it in the crop view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
    final Eraseractivcity1 owner;

    FlipVerticalClickListener(Eraseractivcity1 eraseractivity) {
        this.owner = eraseractivity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // setup matrix for flip
        matrix.preScale(1, -1);
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.getWidth(), owner.bitmap.getHeight(),
                matrix, true);
        owner.cropView.setImageBitmap(owner.bitmap);

    }

}
