/*
 * Custom crop view: resetBox fits the bitmap into imageRect, centred with its aspect kept, and
 * sets the crop box to all of it or to the largest box of the fixed ratio. On ACTION_DOWN,
 * onTouchEvent picks a handle; later moves either shift the box, clamped inside imageRect, or pass
 * the finger position to resize, which applies the minimum size, the image bounds and the ratio.
 * getCroppedImage maps the box back to bitmap pixels using the one scale between the bitmap and
 * imageRect. Any change to the bitmap, the ratio or the view size resets the box.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted and centred in the view, with a crop box over it. The box is resized by
 * dragging its edges or corners and moved by dragging inside it; it never leaves the image. With a
 * fixed aspect ratio it keeps that ratio.
 */
public class CropImageView extends View {
    /**
     * The edge flags are bits, so a corner is two of them ORed, such as LEFT | TOP = 3; pickHandle
     * never combines MOVE with an edge.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private Bitmap bitmap;
    /** Where the bitmap is drawn, and the crop box, both in view coordinates. */
    private final RectF imageRect = new RectF(), box = new RectF();
    private boolean fixedAspectRatio;
    private int aspectX = 1, aspectY = 1;
    /** The edges being dragged (LEFT | TOP ...), MOVE, or 0. */
    private int handle;
    /** Finger position minus the position of the dragged edges, so they don't jump to it. */
    private float grabX, grabY;
    /**
     * At density 3, touchRadius reaches 72 px around each edge and minSize is 96 px per side of
     * the box.
     */
    private final float touchRadius, minSize;
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG), shadePaint = new Paint(), linePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 32 * density;
        shadePaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    /**
     * Shows the bitmap with the crop box over all of it (or the largest box of the fixed ratio);
     * null clears the view.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetBox();
    }

    /**
     * Turning the fixed ratio on snaps the box to it; turning it off leaves the box as it is.
     */
    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        if (fixed) {
            resetBox();
        }
    }

    /**
     * Sets the ratio width : height that a fixed box keeps, and snaps the box to it.
     */
    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        resetBox();
    }

    /**
     * The pixels of the bitmap under the crop box, at the bitmap's own resolution.
     */
    public Bitmap getCroppedImage() {
        // imageRect is empty until the view has been laid out with a bitmap; in that case the
        // whole bitmap is returned.
        if (imageRect.isEmpty()) {
            return Bitmap.createBitmap(bitmap);
        }
        // One scale serves both axes because the bitmap was fitted with its aspect kept: a
        // 2000-px-wide bitmap drawn 500 px wide gives 4, so a box edge 50 px right of the image's
        // left becomes column 200.
        float scale = bitmap.getWidth() / imageRect.width();
        int left = Math.round((box.left - imageRect.left) * scale);
        int top = Math.round((box.top - imageRect.top) * scale);
        // Right and bottom are clamped to the bitmap because rounding can push them one pixel past
        // its edge.
        int right = Math.min(bitmap.getWidth(), Math.round((box.right - imageRect.left) * scale));
        int bottom = Math.min(bitmap.getHeight(), Math.round((box.bottom - imageRect.top) * scale));
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The box depends on the view size, so a size change rebuilds it.
        resetBox();
    }

    /**
     * Fits the image in the view and puts the box over it: all of it, or with a fixed ratio the
     * largest box of that ratio, centred.
     */
    private void resetBox() {
        imageRect.setEmpty();
        box.setEmpty();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // The smaller of the two scales makes the bitmap fit both ways: in a 1000 × 800 view,
            // a 2000 × 1000 bitmap gets 0.5 and is drawn at (0, 150, 1000, 650).
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            box.set(imageRect);
            if (fixedAspectRatio) {
                float ratio = (float) aspectX / aspectY;
                // With a 1:1 ratio, that image gives w = min(1000, 500) = 500 and h = 500, and
                // inset (250, 0) centres the box at (250, 150, 750, 650).
                w = Math.min(imageRect.width(), imageRect.height() * ratio);
                h = w / ratio;
                box.inset((imageRect.width() - w) / 2, (imageRect.height() - h) / 2);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, imagePaint);
        // Shades the image outside the box: above, below, left and right of it.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, box.top, shadePaint);
        canvas.drawRect(imageRect.left, box.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, box.top, box.left, box.bottom, shadePaint);
        canvas.drawRect(box.right, box.top, imageRect.right, box.bottom, shadePaint);
        canvas.drawRect(box, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (box.isEmpty()) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = pickHandle(x, y);
                // For an edge, the grab offset is measured to that edge; for MOVE it is measured
                // to the box's top-left corner, which offsetTo then places.
                grabX = x - ((handle & LEFT) != 0 ? box.left : (handle & RIGHT) != 0 ? box.right : box.left);
                grabY = y - ((handle & TOP) != 0 ? box.top : (handle & BOTTOM) != 0 ? box.bottom : box.top);
                // Returning false for a touch away from every handle means no further events of
                // that gesture reach this view.
                return handle != 0;
            case MotionEvent.ACTION_MOVE:
                if (handle == MOVE) {
                    // The new corner is clamped so the whole box stays in imageRect: left runs
                    // from imageRect.left up to imageRect.right minus the box width.
                    float left = Math.max(imageRect.left, Math.min(imageRect.right - box.width(), x - grabX));
                    float top = Math.max(imageRect.top, Math.min(imageRect.bottom - box.height(), y - grabY));
                    box.offsetTo(left, top);
                } else if (handle != 0) {
                    resize(x - grabX, y - grabY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle = 0;
                return true;
        }
        return false;
    }

    /**
     * The edges within touchRadius of the finger (the nearer one of two opposite edges), else
     * MOVE inside the box, else 0.
     */
    private int pickHandle(float x, float y) {
        if (x < box.left - touchRadius || x > box.right + touchRadius || y < box.top - touchRadius || y > box.bottom + touchRadius) {
            return 0;
        }
        int edges = 0;
        float toLeft = Math.abs(x - box.left), toRight = Math.abs(x - box.right);
        float toTop = Math.abs(y - box.top), toBottom = Math.abs(y - box.bottom);
        // Only the nearer of left and right can be picked, so a box narrower than twice
        // touchRadius still resolves to one of them.
        if (Math.min(toLeft, toRight) <= touchRadius) {
            edges |= toLeft < toRight ? LEFT : RIGHT;
        }
        if (Math.min(toTop, toBottom) <= touchRadius) {
            edges |= toTop < toBottom ? TOP : BOTTOM;
        }
        return edges != 0 ? edges : box.contains(x, y) ? MOVE : 0;
    }

    /**
     * Moves the dragged edges to ex/ey while the opposite edges stay; a side with no dragged edge
     * keeps its centre. The box stays inside the image and, with a fixed ratio, keeps it.
     */
    private void resize(float ex, float ey) {
        boolean horizontal = (handle & (LEFT | RIGHT)) != 0, vertical = (handle & (TOP | BOTTOM)) != 0;
        float cx = box.centerX(), cy = box.centerY();
        // The room each way from the edges that stay.
        float maxW = (handle & LEFT) != 0 ? box.right - imageRect.left : (handle & RIGHT) != 0 ? imageRect.right - box.left
                : 2 * Math.min(cx - imageRect.left, imageRect.right - cx);
        float maxH = (handle & TOP) != 0 ? box.bottom - imageRect.top : (handle & BOTTOM) != 0 ? imageRect.bottom - box.top
                : 2 * Math.min(cy - imageRect.top, imageRect.bottom - cy);
        float w = (handle & LEFT) != 0 ? box.right - ex : (handle & RIGHT) != 0 ? ex - box.left : box.width();
        float h = (handle & TOP) != 0 ? box.bottom - ey : (handle & BOTTOM) != 0 ? ey - box.top : box.height();
        if (fixedAspectRatio) {
            float ratio = (float) aspectX / aspectY;
            // A corner follows the finger's larger pull; an edge drags the other side along.
            w = !horizontal ? h * ratio : vertical ? Math.max(w, h * ratio) : w;
            // Continuing that case, maxW 500 and maxH 180 cap w at min(500, 360) = 360, so h =
            // 180; when the cap is below minSize the cap wins, and the box can end up smaller than
            // minSize.
            w = Math.min(Math.max(w, minSize), Math.min(maxW, maxH * ratio));
            h = w / ratio;
        } else {
            w = Math.min(Math.max(w, minSize), maxW);
            h = Math.min(Math.max(h, minSize), maxH);
        }
        float left = (handle & LEFT) != 0 ? box.right - w : (handle & RIGHT) != 0 ? box.left : cx - w / 2;
        float top = (handle & TOP) != 0 ? box.bottom - h : (handle & BOTTOM) != 0 ? box.top : cy - h / 2;
        box.set(left, top, left + w, top + h);
    }
}
