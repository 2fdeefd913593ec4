/*
 * Turns two-finger gestures from MultiTouchDetector into scale, rotation and translation of the
 * touched view. onScaleBegin saves the starting focus point and span vector. Each onScale call
 * then measures its change against those saved values and packs the result, together with the
 * owning ImageTransformTouchListener's limits and switches, into TransformParams for
 * applyTransform.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.MultiTouchDetector;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.TouchGestureListener;
import com.ixrarix.cut.paste.photo.editor.easers.Vector2D;

class ImageTransformGestureListener extends TouchGestureListener {

    private final ImageTransformTouchListener transformer;
    /**
     * Holds the span vector from the start of the gesture; rotation deltas are angles measured
     * from it.
     */
    private Vector2D rotation = new Vector2D();
    private float startX;
    private float startY;

    ImageTransformGestureListener(ImageTransformTouchListener transformer) {
        this.transformer = transformer;
    }

    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        // The saved focus is used both as the pivot and as the origin for the translation delta
        // throughout the gesture.
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        this.rotation.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        TransformParams params = new TransformParams(this.transformer);
        // A disabled transform is sent a neutral value, with a scale of 1 and zero angle and
        // shift, so applyTransform leaves that aspect of the view unchanged.
        params.scaleFactor = this.transformer.scaleEnabled ? detector.getScaleFactor() : 1.0F;
        params.rotationDelta = this.transformer.rotateEnabled ? Vector2D.angleBetween(this.rotation, detector.getCurrentSpanVector()) : 0.0F;
        params.deltaX = this.transformer.translateEnabled ? detector.getFocusX() - this.startX : 0.0F;
        params.deltaY = this.transformer.translateEnabled ? detector.getFocusY() - this.startY : 0.0F;
        params.pivotX = this.startX;
        params.pivotY = this.startY;
        // The owning listener's limits are copied into the params on every call, so changes to
        // minScale or maxScale take effect on the next scale event.
        params.minScale = this.transformer.minScale;
        params.maxScale = this.transformer.maxScale;
        ImageTransformTouchListener.applyTransform(view, params);
        return false;
    }
}
