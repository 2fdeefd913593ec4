/*
 * Runnable that calls invalidate on the PhotoCutView it holds, asking that view to redraw when it
 * runs.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

public final class ViewInvalidateRunnable implements Runnable {
    private final PhotoCutView view;

    public ViewInvalidateRunnable(PhotoCutView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.invalidate();
    }
}
