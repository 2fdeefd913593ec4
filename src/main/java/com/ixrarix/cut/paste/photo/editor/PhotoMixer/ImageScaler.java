/*
 * Does the whole job on the calling thread: decode, turn by ExifHelper's angle, shrink to the
 * width cap, then compress to dst.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the scratch copy of a picked picture for the crop screen.
 */
class ImageScaler {

    /**
     * Reads the image file src, turned upright by its EXIF orientation, and writes it to dst,
     * scaled down to width pixels when it is wider, with its aspect ratio kept. A picture with transparency is written as PNG so that it keeps
     * it, any other as JPEG. A file that cannot be read or written throws.
     */
    static void resizeImage(String src, String dst, int width) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        int rotation = ExifHelper.getExifRotation(src);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (bitmap.getWidth() > width) {
            // Height is multiplied before dividing, so integer division loses little: a 2000x1500
            // picture with width 800 gives 1500 * 800 / 2000 = 600, so 800x600.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
        }
        FileOutputStream out = new FileOutputStream(dst);
        // The quality 90 only matters for JPEG; PNG is lossless and ignores it.
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }
}
