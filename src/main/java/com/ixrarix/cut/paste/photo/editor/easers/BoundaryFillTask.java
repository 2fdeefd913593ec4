/*
 * Reuses the base task's fill and path building. Because this onPreExecute does not copy the
 * bitmap again, handleBitmap keeps the picture from before the first pick.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

/**
 * Applies the last colour pick again at the view's current threshold: it starts from the picture
 * before the pick (view.handleBitmap) and replaces the region in the pick's history entry, the
 * last applied one.
 */
class BoundaryFillTask extends ColorFillTask {

    BoundaryFillTask(PhotoCutView view, int color) {
        super(view, color);
        entry = view.currentIndex;
    }

    @Override
    protected void onPreExecute() {
        view.setImageBitmap(view.handleBitmap);
        showProgress();
    }
}
