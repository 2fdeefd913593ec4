/*
 * Gesture listener that turns two-finger gestures into TransformState updates for an
 * EraserImageView. onScaleBegin records the focus point and span vector, and each onScale builds a
 * state from them and passes it to the owner's transformView together with the owner's scale
 * limits. The owner's switches disable scaling, rotation or movement by setting their deltas to
 * neutral values.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.MultiTouchDetector;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.TouchGestureListener;
import com.ixrarix.cut.paste.photo.editor.easers.Vector2D;

class ScaleRotateListener extends TouchGestureListener {
	private float startX, startY;
	final EraserImageView owner;
	private Vector2D lastVector = new Vector2D();

	ScaleRotateListener(EraserImageView view) {
		this.owner = view;
	}

	@Override
	public boolean onScaleBegin(View targetView, MultiTouchDetector detector) {
		startX = detector.getFocusX();
		startY = detector.getFocusY();
		lastVector.set(detector.getCurrentSpanVector());
		return true;
	}

	@Override
	public boolean onScale(View v, MultiTouchDetector detector) {
		// The move delta is measured from the focus recorded at gesture start, and the angle from
		// the span vector recorded there.
		TransformState transformState = new TransformState(owner);
		transformState.deltaScale = owner.scaleEnabled ? detector.getScaleFactor() : 1f;
		transformState.deltaAngle = owner.rotateEnabled ? Vector2D.angleBetween(lastVector, detector.getCurrentSpanVector()) : 0f;
		transformState.deltaX = owner.moveEnabled ? detector.getFocusX() - startX : 0;
		transformState.deltaY = owner.moveEnabled ? detector.getFocusY() - startY : 0;
		// The pivot stays at the starting focus, so scaling happens around the point where the
		// gesture began.
		transformState.pivotX = startX;
		transformState.pivotY = startY;
		transformState.minimumScale = owner.minScale;
		transformState.maximumScale = owner.maxScale;
        owner.transformView(v, transformState);
		return false;
	}
	
	
}
