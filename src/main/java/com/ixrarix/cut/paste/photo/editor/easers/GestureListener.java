/*
 * Scales and moves one view from two-finger gestures that MultiTouchDetector reports. It keeps the
 * focus from the start of the gesture as the reference for every later move, and it passes each
 * clamped scale on to the PhotoCutView.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.MultiTouchDetector;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.TouchGestureListener;

/**
 * Two-finger pinch and drag on the cut-out, like Cut/ScaleRotateListener for EraserImageView. It
 * zooms target (or, when that is null, the view the detector hands in: PhotoCutView hands its
 * parent) between MIN_SCALE and MAX_SCALE and moves it with the fingers, and gives cutView the new
 * scale so its brush, handle and offset keep their size on screen. view is the one whose touches
 * the detector reads (the cut view); the target draws it at the target's scale.
 */
class GestureListener extends TouchGestureListener {
    static final float MIN_SCALE = 0.5f, MAX_SCALE = 8f;
    private final PhotoCutView cutView;
    private final View target;
    private float startX, startY;

    GestureListener(View view, PhotoCutView cutView, View target) {
        this.cutView = cutView;
        this.target = target;
    }

    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        // The focus at the start is the fixed reference, and onScale measures every later shift
        // from it.
        startX = detector.getFocusX();
        startY = detector.getFocusY();
        return true;
    }

    /**
     * Each event applies the spread since the last one. The focus is measured in the scaled
     * view, so its shift from the start is scaled to the screen; moving by it keeps the picture
     * under the fingers.
     */
    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        View moved = target != null ? target : view;
        // Clamp example: scale 6 and factor 1.5 give 9, which is kept at 8; scale 0.6 and factor
        // 0.5 give 0.3, which is raised to 0.5.
        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, moved.getScaleX() * detector.getScaleFactor()));
        moved.setScaleX(scale);
        moved.setScaleY(scale);
        moved.setTranslationX(moved.getTranslationX() + (detector.getFocusX() - startX) * scale);
        moved.setTranslationY(moved.getTranslationY() + (detector.getFocusY() - startY) * scale);
        // Called after the view is updated, so cutView works with the clamped scale.
        cutView.applyScale(scale);
        return true;
    }
}
