/*
 * Two bitmap helpers. loadBitmap reads an image's size without decoding its pixels, picks a
 * power-of-two sample size, then decodes again from a new stream. scaleToFit resamples an already
 * loaded bitmap to fit a box.
 */
package com.ixrarix.cut.paste.photo.editor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Decodes the image at a content uri or a file uri (or a plain path), halved as often as it
     * takes for neither side to exceed maxSize. Returns null when it is no image.
     */
    public static Bitmap loadBitmap(Uri uri, Context context, int maxSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds only: outWidth and outHeight are filled and no pixels are decoded.
        decode(uri, context, options);
        options.inSampleSize = 1;
        // Example: 4000 × 3000 with maxSize 1024 tries 1 and 2, stops at 4 and decodes about 1000
        // × 750.
        while (options.outWidth / options.inSampleSize > maxSize || options.outHeight / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(uri, context, options);
    }

    private static Bitmap decode(Uri uri, Context context, BitmapFactory.Options options) throws IOException {
        // Any scheme other than content, or none at all, is read as a file path.
        InputStream in = "content".equals(uri.getScheme())
                ? context.getContentResolver().openInputStream(uri) : new FileInputStream(uri.getPath());
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            // The stream is closed even if decoding throws.
            in.close();
        }
    }

    /**
     * Scales the bitmap, up or down, to the largest size that fits width × height with its aspect
     * ratio kept: 100 × 50 in 300 × 300 becomes 300 × 150.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        // The smaller ratio belongs to the side that fills the box, and the other side ends up
        // within it.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
