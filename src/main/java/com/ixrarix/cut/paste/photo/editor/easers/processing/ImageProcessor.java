/*
 * Runs the whole search on a new thread. It reads every pixel, lists the border pixels and picks
 * their commonest colour. It then grows the region from them with ColorFillTask, turns it into a
 * Path and hands that to the callback on the same thread.
 */
package com.ixrarix.cut.paste.photo.editor.easers.processing;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixrarix.cut.paste.photo.editor.easers.ColorFillTask;
import com.ixrarix.cut.paste.photo.editor.easers.ProcessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the segmentation model of the automatic cut-out, which cannot be had here. It
 * takes as the background the region joined to the picture's border whose colour is within
 * THRESHOLD of the border's commonest colour, and hands it to the callback off the UI thread.
 */
public class ImageProcessor {
    static final int THRESHOLD = 40;

    public static void process(Context context, final Bitmap bitmap, final ProcessCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                // Each side's pixels are listed, with the corners twice: a 3 × 2 bitmap gives 0,
                // 3, 1, 4, 2, 5, then 0, 2, 3, 5.
                int[] border = new int[2 * (w + h)];
                int n = 0;
                for (int x = 0; x < w; x++) {
                    border[n++] = x;
                    border[n++] = (h - 1) * w + x;
                }
                for (int y = 0; y < h; y++) {
                    border[n++] = y * w;
                    border[n++] = y * w + w - 1;
                }
                Map<Integer, Integer> counts = new HashMap<>();
                // pixels[0] is also the first border entry, so common is counted before counts.get
                // reads it. A later colour replaces it only with a strictly higher count, so ties
                // keep the earlier colour.
                int common = pixels[0];
                for (int i : border) {
                    if (counts.merge(pixels[i], 1, Integer::sum) > counts.get(common)) {
                        common = pixels[i];
                    }
                }
                callback.onProcessed(ColorFillTask.toPath(ColorFillTask.region(pixels, w, border, common, THRESHOLD), w));
            }
        }).start();
    }
}
