/*
 * Two-finger gesture tracker: onTouchEvent measures pointers 0 and 1, asks the listener to begin
 * when a second finger lands and reports each move through onScale. Focus, span and scale factor
 * are fields that measure updates, so the getters return the values of the event being handled.
 * Lifting any finger, or a cancel, ends the gesture, and a new one starts only at the next
 * pointer-down.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import android.view.MotionEvent;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.easers.Vector2D;

/**
 * Follows the first two fingers on a view: their midpoint (focus), the vector from the first to
 * the second (span) and how far they spread. A gesture begins when the second finger goes down
 * and ends when any finger goes up.
 */
public class MultiTouchDetector {
    private final TouchGestureListener listener;
    private boolean inProgress;
    private float focusX, focusY;
    private float spanX, spanY;
    private float currentSpan, previousSpan;

    public MultiTouchDetector(TouchGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Feeds one event of the stream; view is handed on to the listener. Returns whether a
     * gesture is in progress afterwards.
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pointer-down while a gesture runs, such as a third finger, is ignored; if
                // onScaleBegin returned false, the next pointer-down tries again.
                if (!inProgress && event.getPointerCount() >= 2) {
                    measure(event);
                    // Setting previousSpan to the starting span makes the first getScaleFactor in
                    // onScale measure from where the fingers began.
                    previousSpan = currentSpan;
                    inProgress = listener.onScaleBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    measure(event);
                    if (listener.onScale(view, this)) {
                        previousSpan = currentSpan;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
        }
        return inProgress;
    }

    private void measure(MotionEvent event) {
        float x0 = event.getX(0), y0 = event.getY(0);
        float x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        spanX = x1 - x0;
        spanY = y1 - y0;
        currentSpan = (float) Math.hypot(spanX, spanY);
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /**
     * The finger distance now over the distance at the gesture's start or at the last event whose
     * onScale returned true: 2 when the fingers are twice as far apart.
     */
    public float getScaleFactor() {
        // Fingers 100 px apart at the reference and 150 px apart now give 1.5; a zero reference
        // span, with both fingers on one point, gives 1 instead of dividing by zero.
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    /**
     * A new vector from the first finger to the second, so the caller may change it.
     */
    public Vector2D getCurrentSpanVector() {
        Vector2D span = new Vector2D();
        span.set(spanX, spanY);
        return span;
    }
}
