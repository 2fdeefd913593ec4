/*
 * ProcessCallback queues it right after inserting the automatic cut's entry and before the redraw,
 * so the trim sees the advanced index.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

/**
 * Shows a change that was added to the history outside the touch handling: on the UI thread it
 * drops the redo steps after it and reports the undo and redo counts.
 */
class ShowRunnable implements Runnable {
    private final PhotoCutView view;

    ShowRunnable(PhotoCutView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.discardRedoSteps();
    }
}
