/*
 * Plain value holder with package-visible fields that callers set directly, with no checks.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

/**
 * One step of a pinch gesture on a photo of the blend editor, for
 * ImageTransformTouchListener.applyTransform.
 */
class TransformParams {
    /** Scale and rotation (degrees) to apply on top of the current ones. */
    float scaleFactor, rotationDelta;
    /** Shift since the gesture's start and the point it turns around, in view coordinates. */
    float deltaX, deltaY, pivotX, pivotY;
    /** The range the resulting scale is clamped to. */
    float minScale, maxScale;

    /**
     * Every field starts at 0f until it is set.
     */
    TransformParams(ImageTransformTouchListener listener) {
    }
}
