/*
 * Runs one wand step in three phases on AsyncTask's threads. onPreExecute copies the picture and
 * shows a progress dialog, doInBackground finds the region in the copy off the UI thread, and
 * onPostExecute records a history entry and calls finish to clear the region in view.bitmap.
 * region and finish are static, so FloodFillTask reuses both with the same tempBitmap and
 * threshold.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;

import java.util.Vector;

/**
 * The magic wand of EraserImageView: clears the pixels joined to the tapped point (touchPoint)
 * whose colour is within the view's threshold of the picked one, as one history entry. The
 * picture as the wand found it is kept in tempBitmap, so FloodFillTask can redo the region with
 * another threshold.
 */
class MagicWandTask extends AsyncTask<Void, Void, Vector<Point>> {
    final EraserImageView view;
    final int color;
    /** The tapped point, taken when the task is made. */
    final Point seed;

    MagicWandTask(EraserImageView view, int color) {
        this.view = view;
        this.color = color;
        this.seed = view.touchPoint;
    }

    @Override
    protected void onPreExecute() {
        // A mutable copy is taken before any pixel is cleared, so region reads the untouched
        // picture and a later FloodFillTask can search it again.
        view.tempBitmap = view.bitmap.copy(view.bitmap.getConfig(), true);
        view.progressDialog = ProgressDialog.show(view.getContext(), null, "Please wait...", true);
    }

    @Override
    protected Vector<Point> doInBackground(Void... params) {
        return region(view.tempBitmap, seed, color, view.threshold);
    }

    @Override
    protected void onPostExecute(Vector<Point> points) {
        // The five lists are parallel, one slot per history step, and all get their value at
        // currentIndex + 1 before currentIndex moves, so one index reads one whole entry.
        view.paths.add(view.currentIndex + 1, new Path());
        view.brushSizes.add(view.currentIndex + 1, view.brushSize);
        view.modes.add(view.currentIndex + 1, view.magicWandMode);
        view.pointLists.add(view.currentIndex + 1, points);
        view.lassoFlags.add(view.currentIndex + 1, view.lassoInside);
        view.currentIndex++;
        view.clearRedoHistory();
        finish(view, points);
    }

    /**
     * The points 4-connected to seed whose alpha, red, green and blue each differ from color by
     * at most threshold.
     */
    static Vector<Point> region(Bitmap bitmap, Point seed, int color, int threshold) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Each pixel is marked seen when it is pushed, never when popped, so it enters the stack
        // at most once and w * h slots always suffice.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = seed.x + seed.y * w;
        seen[seed.x + seed.y * w] = true;
        Vector<Point> points = new Vector<Point>();
        while (top > 0) {
            int i = stack[--top];
            int p = pixels[i];
            // A pixel counts only if all four channels are within threshold: with threshold 10 and
            // a picked red of 200, a red of 212 differs by 12 and is skipped. When the seed pixel
            // itself fails, the result is empty.
            if (Math.abs(Color.alpha(p) - Color.alpha(color)) > threshold
                    || Math.abs(Color.red(p) - Color.red(color)) > threshold
                    || Math.abs(Color.green(p) - Color.green(color)) > threshold
                    || Math.abs(Color.blue(p) - Color.blue(color)) > threshold) {
                continue;
            }
            int x = i % w;
            points.add(new Point(x, i / w));
            // Left and right get -1 at the row edges so they do not wrap: with w = 4, i = 4 is (0,
            // 1), and i - 1 = 3 would be (3, 0). Up and down may fall outside the array and are
            // dropped by the range test below.
            int[] next = { x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w };
            for (int n : next) {
                if (n >= 0 && n < w * h && !seen[n]) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        return points;
    }

    /** Clears the points in the view's picture, shows it and lets the next task run. */
    static void finish(EraserImageView view, Vector<Point> points) {
        int[] pixels = new int[view.imageWidth * view.imageHeight];
        view.bitmap.getPixels(pixels, 0, view.imageWidth, 0, 0, view.imageWidth, view.imageHeight);
        for (Point p : points) {
            pixels[view.pixelIndex(p.x, p.y, view.imageWidth)] = Color.TRANSPARENT;
        }
        view.bitmap.setPixels(pixels, 0, view.imageWidth, 0, 0, view.imageWidth, view.imageHeight);
        view.invalidate();
        view.fillRunning = false;
        view.progressDialog.dismiss();
    }
}
