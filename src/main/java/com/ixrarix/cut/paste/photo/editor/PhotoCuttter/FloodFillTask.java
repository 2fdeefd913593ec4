/*
 * Redoes the region on a worker thread from tempBitmap, the copy MagicWandTask.onPreExecute makes,
 * then on the UI thread shows tempBitmap again, replaces the current history entry's points and
 * passes them to MagicWandTask.finish. That call clears the points, redraws and dismisses the
 * dialog shown in onPreExecute.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.AsyncTask;

import java.util.Vector;

/**
 * Redoes the last magic-wand edit with the view's current threshold: the region of the picked
 * colour at touchPoint is found again in the picture as the wand found it (tempBitmap), and
 * takes the place of the last history entry's points.
 */
class FloodFillTask extends AsyncTask<Void, Void, Vector<Point>> {
    final EraserImageView view;
    final int color;
    /** The tapped point, taken when the task is made. */
    final Point seed;

    FloodFillTask(EraserImageView view, int color) {
        this.view = view;
        this.color = color;
        this.seed = view.touchPoint;
    }

    @Override
    protected void onPreExecute() {
        view.progressDialog = ProgressDialog.show(view.getContext(), null, "Please wait...", true);
    }

    @Override
    protected Vector<Point> doInBackground(Void... params) {
        return MagicWandTask.region(view.tempBitmap, seed, color, view.threshold);
    }

    @Override
    protected void onPostExecute(Vector<Point> points) {
        view.setImageBitmap(view.tempBitmap);
        // This is set rather than add: the entry the last wand step made keeps its place, so the
        // history length and any later entries stay as they were.
        view.pointLists.set(view.currentIndex, points);
        MagicWandTask.finish(view, points);
    }
}
