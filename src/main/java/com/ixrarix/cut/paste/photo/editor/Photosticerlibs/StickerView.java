/*
 * A touch runs through a small state machine: startTouch picks the mode from where the first
 * finger lands, move applies that mode on each move event, and endTouch reports the finished
 * gesture to the StickerCallback. Every move rebuilds the sticker's matrix from downMatrix, the
 * snapshot taken when the gesture began, so offset, scale and rotation are measured from the start
 * and rounding never piles up. The stickers list, in drawing order, and current, the selected
 * sticker or null, are package-visible and shared by drawing, hit tests and touches.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds stickers and draws them over its own background, later ones on top. A touch on a sticker
 * selects it and drags it. The selected sticker gets a frame with two handles: the one at its
 * top-left corner deletes it, the one at its bottom-right corner scales and rotates it about its
 * centre; a second finger scales and rotates it too. A touch beside every sticker clears the
 * selection and is left to the views below. The stickers are drawn in onDraw, so drawing the view
 * (or its parent) on a bitmap canvas puts them in the picture; lock it first to leave the frame out.
 */
public class StickerView extends View {
    /**
     * DRAG moves the picked sticker, ZOOM follows the corner handle, PINCH follows two fingers,
     * and DELETE waits for the finger to lift from the delete handle.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int PINCH = 3;
    private static final int DELETE = 4;

    final List<StickerItem> stickers = new ArrayList<>();
    StickerItem current;
    private boolean locked;
    private boolean constrained;
    private StickerCallback listener;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp is both the drawn radius of the handles and the hit radius around their corners.
     */
    private final float handleRadius;
    /**
     * A finger must travel this far before a drag starts, so a tap with a slight wobble stays a
     * click.
     */
    private final int touchSlop;

    // The gesture in progress, and the sticker's matrix and touch point when it started.
    private int mode = NONE;
    private boolean moved;
    private final Matrix downMatrix = new Matrix();
    /**
     * pivotX, pivotY is the fixed point of zoom and rotation; downDistance and downAngle are the
     * length and direction of zoomVector when the gesture began.
     */
    private float downX, downY, pivotX, pivotY, downDistance, downAngle;
    private StickerItem lastTapped;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
    }

    /** A locked view ignores touches and draws no selection frame, as in a saved picture. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** When set, a sticker's centre is kept inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerCallback listener) {
        this.listener = listener;
    }

    /** Adds the sticker in the middle of the view, shrunk to fit if it is larger, and selects it. */
    public void addSticker(StickerItem sticker) {
        // Before layout the size is zero, so the matrix is left as it is. Example: a 2000 by 1000
        // sticker in a 1000 by 1500 view gets scale min(1, 0.5, 1.5) = 0.5, becomes 1000 by 500,
        // and is offset by (0, 500).
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        }
        stickers.add(sticker);
        current = sticker;
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
    }

    public void selectSticker(StickerItem sticker) {
        current = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || current == null) {
            return;
        }
        float[] c = current.corners();
        // Joins each corner to the next, wrapping from the fourth back to the first, which
        // outlines the sticker even when it is rotated.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
        }
        // Delete handle: a red disc with a white cross.
        float r = handleRadius / 2;
        handlePaint.setColor(0xFFE53935);
        canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
        canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, framePaint);
        canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, framePaint);
        // Scale and rotate handle: a blue disc with a white ring.
        handlePaint.setColor(0xFF1E88E5);
        canvas.drawCircle(c[4], c[5], handleRadius, handlePaint);
        canvas.drawCircle(c[4], c[5], r, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false here also on the down event means the view receives nothing more of
            // that gesture.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return startTouch(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger on a selected sticker turns the gesture into a pinch about the
                // two fingers' midpoint, unless a delete is pending.
                if (current != null && event.getPointerCount() == 2 && mode != DELETE) {
                    // mode must be PINCH before startZoom runs, because zoomVector picks the
                    // two-finger vector by mode.
                    mode = PINCH;
                    pivotX = (event.getX(0) + event.getX(1)) / 2;
                    pivotY = (event.getY(0) + event.getY(1)) / 2;
                    startZoom(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                move(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two pinching fingers ends the gesture; mode NONE makes the finger
                // still down do nothing until the next touch.
                if (mode == PINCH) {
                    mode = NONE;
                    if (listener != null) {
                        listener.onStickerZoomFinished(current);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                endTouch(event);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        mode = NONE;
        if (current != null) {
            float[] c = current.corners();
            // The delete handle is tested first, so where both handles overlap on a tiny sticker
            // the touch deletes.
            if (Math.hypot(downX - c[0], downY - c[1]) <= handleRadius) {
                mode = DELETE;
            } else if (Math.hypot(downX - c[4], downY - c[5]) <= handleRadius) {
                mode = ZOOM;
                float[] centre = current.center();
                pivotX = centre[0];
                pivotY = centre[1];
                startZoom(event);
            }
        }
        if (mode == NONE) {
            // A touch that misses the handles selects the topmost sticker under the finger; a
            // touch on empty space clears the selection and returns false.
            current = findSticker(downX, downY);
            invalidate();
            if (current == null) {
                return false;
            }
            mode = DRAG;
            downMatrix.set(current.matrix);
        }
        return true;
    }

    /** Notes the matrix and the vector that the zoom follows (see zoomVector). */
    private void startZoom(MotionEvent event) {
        downMatrix.set(current.matrix);
        float[] v = zoomVector(event);
        downDistance = (float) Math.hypot(v[0], v[1]);
        downAngle = (float) Math.toDegrees(Math.atan2(v[1], v[0]));
    }

    /** From the pivot to the finger on the handle, or from the first finger to the second. */
    private float[] zoomVector(MotionEvent event) {
        if (mode == PINCH) {
            return new float[]{event.getX(1) - event.getX(0), event.getY(1) - event.getY(0)};
        }
        // Example for ZOOM: with the centre at (200, 200) and the finger at (300, 200), the vector
        // is (100, 0).
        return new float[]{event.getX() - pivotX, event.getY() - pivotY};
    }

    private void move(MotionEvent event) {
        if (mode == DRAG) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // Below the slop nothing moves; once moved is set the slop is not checked again in
            // this gesture, so the sticker follows the finger even back near its start.
            if (!moved && Math.hypot(dx, dy) < touchSlop) {
                return;
            }
            moved = true;
            current.matrix.set(downMatrix);
            current.matrix.postTranslate(dx, dy);
        } else if ((mode == ZOOM || mode == PINCH && event.getPointerCount() > 1) && downDistance > 0) {
            float[] v = zoomVector(event);
            // A zero downDistance, from a finger on the pivot at the start, skips the zoom,
            // because dividing by it is undefined. Example: vector (100, 0) at the start and (0,
            // 150) now give scale 1.5 and an angle of 90 degrees about the pivot.
            float scale = (float) Math.hypot(v[0], v[1]) / downDistance;
            float angle = (float) Math.toDegrees(Math.atan2(v[1], v[0])) - downAngle;
            current.matrix.set(downMatrix);
            // Scale comes before rotation, both about the pivot and both on top of downMatrix, so
            // the result depends only on where the fingers are now.
            current.matrix.postScale(scale, scale, pivotX, pivotY);
            current.matrix.postRotate(angle, pivotX, pivotY);
        } else {
            return;
        }
        if (constrained) {
            float[] centre = current.center();
            // Clamps the centre into the view: a centre at (-20, 50) in a view 300 wide shifts the
            // sticker by (20, 0).
            current.matrix.postTranslate(Math.max(0, Math.min(getWidth(), centre[0])) - centre[0],
                    Math.max(0, Math.min(getHeight(), centre[1])) - centre[1]);
        }
        invalidate();
    }

    private void endTouch(MotionEvent event) {
        int gesture = mode;
        mode = NONE;
        StickerItem sticker = current;
        if (gesture == DELETE) {
            // The sticker is removed only on lift, whether or not a listener is set.
            stickers.remove(sticker);
            current = null;
            invalidate();
        }
        if (listener == null) {
            return;
        }
        if (gesture == DELETE) {
            listener.onStickerDeleted(sticker);
        } else if (gesture == ZOOM) {
            listener.onStickerZoomFinished(sticker);
        } else if (gesture == DRAG && moved) {
            listener.onStickerDragFinished(sticker);
        } else if (gesture == DRAG) {
            // A second tap on the same sticker within the double-tap time is a double tap.
            if (sticker == lastTapped && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                // Clearing lastTapped makes a third quick tap a single click again, not a second
                // double tap.
                lastTapped = null;
                listener.onDoubleTapped(sticker);
            } else {
                lastTapped = sticker;
                lastTapTime = event.getEventTime();
                listener.onStickerClicked(sticker);
            }
        }
    }

    private StickerItem findSticker(float x, float y) {
        // Walks from the end of the list, the top of the drawing, so overlapping stickers resolve
        // to the one seen on top.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
