/*
 * Runs one fill as an AsyncTask. onPreExecute, on the UI thread, snapshots the picture and shows a
 * dialog. doInBackground flood-fills that snapshot from pickPoint into a Path. onPostExecute
 * stores the path in the history entry, draws it on the mask and clears the view's processing
 * flag.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.AsyncTask;

/**
 * The colour pick of PhotoCutView: clears the region joined to view.pickPoint whose colour is
 * within view.threshold of the picked colour, and stores that region as the path of the pick's
 * history entry, so undo and redo replay it. The picture before the pick is kept in
 * view.handleBitmap for BoundaryFillTask.
 */
public class ColorFillTask extends AsyncTask<Void, Void, Path> {
    final PhotoCutView view;
    final int color;
    /** The pick's history entry: ACTION_UP adds it right after starting this task. */
    int entry;

    ColorFillTask(PhotoCutView view, int color) {
        this.view = view;
        this.color = color;
        // One past the current entry, the slot the pick's entry takes.
        entry = view.currentIndex + 1;
    }

    @Override
    protected void onPreExecute() {
        // The false flag makes an immutable copy: the background pass reads it, and
        // BoundaryFillTask restarts from it.
        view.handleBitmap = view.bitmap.copy(view.bitmap.getConfig(), false);
        showProgress();
    }

    void showProgress() {
        view.progressDialog = ProgressDialog.show(view.getContext(), null, "Please wait...", true);
    }

    @Override
    protected Path doInBackground(Void... params) {
        Bitmap picture = view.handleBitmap;
        int w = picture.getWidth(), h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        // Row-major index, the same layout getPixels filled with stride w.
        int start = view.pickPoint.y * w + view.pickPoint.x;
        return toPath(region(pixels, w, new int[]{start}, color, view.threshold), w);
    }

    @Override
    protected void onPostExecute(Path region) {
        view.paths.set(entry, region);
        // The eraser's paint (mode 1), filled, as the history replays it
        view.maskCanvas.drawPath(region, view.createPaint(1, 0, true));
        view.invalidate();
        view.processing = false;
        view.progressDialog.dismiss();
    }

    /**
     * Marks the pixels joined to the seeds (indexes y * w + x) through their four neighbours whose
     * colour is close to color (see close).
     */
    public static boolean[] region(int[] pixels, int w, int[] seeds, int color, int threshold) {
        boolean[] in = new boolean[pixels.length];
        // Each pixel is marked before it is pushed and is never pushed twice, so a stack as long
        // as the picture cannot overflow.
        int[] stack = new int[pixels.length];
        int top = 0;
        for (int seed : seeds) {
            // A seed whose own colour is not close is skipped, so a pick on a far colour clears
            // nothing.
            if (!in[seed] && close(pixels[seed], color, threshold)) {
                in[seed] = true;
                stack[top++] = seed;
            }
        }
        while (top > 0) {
            int i = stack[--top], x = i % w;
            // Left and right are blocked at row edges with -1 so runs never wrap to the next row;
            // neighbours above the first row or below the last are dropped by the range check.
            for (int n : new int[]{x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w}) {
                if (n >= 0 && n < pixels.length && !in[n] && close(pixels[n], color, threshold)) {
                    in[n] = true;
                    stack[top++] = n;
                }
            }
        }
        return in;
    }

    /**
     * Whether each of alpha, red, green and blue differs by at most threshold.
     */
    static boolean close(int a, int b, int threshold) {
        for (int shift = 0; shift < 32; shift += 8) {
            // Example with threshold 10: 0xFF808080 and 0xFF858A80 differ by 0, 5, 10 and 0 per
            // channel, so they are close.
            if (Math.abs((a >>> shift & 0xFF) - (b >>> shift & 0xFF)) > threshold) {
                return false;
            }
        }
        return true;
    }

    /**
     * The marked pixels of a picture w wide as a path of one rectangle for each run in a row.
     */
    public static Path toPath(boolean[] in, int w) {
        Path path = new Path();
        for (int i = 0; i < in.length; i++) {
            if (in[i]) {
                int start = i;
                // The run stops at the row's last pixel, so it never spans two rows. Example with
                // w 4: marked pixels 5 and 6 give the rectangle (1, 1) to (3, 2).
                while (i + 1 < in.length && in[i + 1] && (i + 1) % w != 0) {
                    i++;
                }
                path.addRect(start % w, start / w, i % w + 1, start / w + 1, Path.Direction.CW);
            }
        }
        return path;
    }
}
