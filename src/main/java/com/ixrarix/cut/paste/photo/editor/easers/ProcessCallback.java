/*
 * Runs on the worker thread that ImageProcessor starts, so the history and mask are changed there
 * and only the view updates are posted to the UI thread.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.graphics.Path;
import android.support.v7.app.AppCompatActivity;

/**
 * Takes the background of the automatic cut-out off the UI thread and erases it from the cut view
 * as one history entry: an eraser entry whose path is filled, as the square brush's are, so undo
 * and redo replay it. Then, on the UI thread, it shows the change (ShowRunnable) and tells the
 * FinishListener.
 */
public class ProcessCallback {
    private final PhotoCutView view;
    private final AppCompatActivity activity;
    private final FinishListener listener;

    ProcessCallback(PhotoCutView view, AppCompatActivity activity, FinishListener listener) {
        this.view = view;
        this.activity = activity;
        this.listener = listener;
    }

    public void onProcessed(Path background) {
        // The four lists are parallel: each new entry goes in at the same index, right after the
        // current step, so they stay aligned.
        int index = view.currentIndex + 1;
        view.paths.add(index, background);
        view.brushSizes.add(index, view.brushSize);
        // Mode 1 is the eraser
        view.modes.add(index, 1);
        view.fillFlags.add(index, true);
        view.maskCanvas.drawPath(background, view.createPaint(1, view.brushSize, true));
        // The index advances only after the entry is in place, so the new entry becomes the
        // current step.
        PhotoCutView.incrementIndex(view);
        // Posted in this order, so the redo steps are dropped and the view is redrawn before the
        // listener is told.
        activity.runOnUiThread(new ShowRunnable(view));
        activity.runOnUiThread(new ViewInvalidateRunnable(view));
        activity.runOnUiThread(listener::onFinished);
    }
}
