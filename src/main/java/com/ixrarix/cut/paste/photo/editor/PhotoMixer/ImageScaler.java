package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the scratch copy of a picked picture for the crop screen.
 */
class ImageScaler {

    /**
     * Reads the image file src and writes it to dst, scaled down to width pixels when it is wider,
     * with its aspect ratio kept. A picture with transparency is written as PNG so that it keeps
     * it, any other as JPEG. A file that cannot be read or written throws.
     */
    static void resizeImage(String src, String dst, int width) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap.getWidth() > width) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
        }
        FileOutputStream out = new FileOutputStream(dst);
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }
}
