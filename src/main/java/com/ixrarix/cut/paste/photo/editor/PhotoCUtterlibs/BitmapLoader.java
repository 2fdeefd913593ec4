/*
 * Decodes a picture from a Uri or a file path and scales it to fit a target box, shrinking it only
 * when needed unless asked to enlarge it.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixrarix.cut.paste.photo.editor.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;

public class BitmapLoader {

    /**
     * Loads the image read from uri, or from the file at path when uri is null, to fit inside
     * width × height with its aspect ratio kept; with scaleUp a smaller image is enlarged to fit
     * as well. Returns null when it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, int width, int height, boolean scaleUp, Uri uri, String path) {
        try {
            Bitmap bitmap = BitmapUtils.loadBitmap(uri != null ? uri : Uri.fromFile(new File(path)), context, Math.max(width, height));
            // With a target of 800 × 600 and scaleUp false, a decoded 400 × 300 bitmap is returned
            // unchanged; any side over its limit, such as a height of 700, sends it through
            // scaleToFit.
            if (bitmap != null && (scaleUp || bitmap.getWidth() > width || bitmap.getHeight() > height)) {
                bitmap = BitmapUtils.scaleToFit(bitmap, width, height);
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
