/*
 * Carries one pinch step's values as plain fields for transformView; it computes nothing, and
 * every field starts at 0 until the caller sets it.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

/**
 * One step of a pinch gesture on an EraserImageView, for its transformView.
 */
class TransformState {
    /** Scale and angle (degrees) to apply on top of the current ones. */
    float deltaScale, deltaAngle;
    /** Shift since the gesture's start and the point it turns around, in view coordinates. */
    float deltaX, deltaY, pivotX, pivotY;
    /** The range the resulting scale is clamped to. */
    float minimumScale, maximumScale;

    TransformState(EraserImageView view) {
    }
}
