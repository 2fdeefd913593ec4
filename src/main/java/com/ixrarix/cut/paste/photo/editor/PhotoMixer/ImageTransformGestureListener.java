package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Turns two-finger gestures into TransformParams; disabled features pass identity values (scale 1,
 * rotation 0, no shift).
 */
class ImageTransformGestureListener extends GestureCallbacks {

    private final ImageTransformTouchListener transformer;
    private Photoeditor16 rotation = new Photoeditor16();
    private float startX;
    private float startY;

    ImageTransformGestureListener(ImageTransformTouchListener transformer) {
        this.transformer = transformer;
    }

    @Override
    public boolean onGestureBegin(View view, MultiTouchDetector detector) {
        // The start focus is both the pivot and the origin that later shifts are measured from.
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        // Rotation is measured against this starting span vector.
        this.rotation.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureUpdate(View view, MultiTouchDetector detector) {
        TransformParams params = new TransformParams(this.transformer);
        params.scaleFactor = this.transformer.scaleEnabled ? detector.getScaleFactor() : 1.0F;
        params.rotationDelta = this.transformer.rotateEnabled ? Photoeditor16.angleDelta(this.rotation, detector.getCurrentSpanVector()) : 0.0F;
        params.deltaX = this.transformer.translateEnabled ? detector.getFocusX() - this.startX : 0.0F;
        params.deltaY = this.transformer.translateEnabled ? detector.getFocusY() - this.startY : 0.0F;
        params.pivotX = this.startX;
        params.pivotY = this.startY;
        params.minScale = this.transformer.minScale;
        params.maxScale = this.transformer.maxScale;
        ImageTransformTouchListener.applyTransform(view, params);
        return false;
    }
}
