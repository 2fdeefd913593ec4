/*
 * Base type for anything StickerView can hold: subclasses give a size and draw themselves at the
 * origin. The shared matrix maps that box into the view for drawing, hit tests, handles and the
 * centre.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One sticker of a StickerView. Its matrix places the sticker's own area, (0, 0) to (width,
 * height), in the view, so moving, scaling and rotating it only change the matrix.
 */
public abstract class StickerItem {
    final Matrix matrix = new Matrix();

    abstract int getWidth();

    abstract int getHeight();

    /** Draws the sticker in its own coordinates. */
    abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        // Save and restore bracket the concat so one sticker's matrix never carries over to the
        // next sticker drawn.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** Corners in view coordinates, clockwise from the top-left: x0, y0, ... x3, y3. */
    float[] corners() {
        float[] points = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    float[] center() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /** Whether the view point (x, y) falls on the sticker, whatever its rotation. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        // A matrix with zero scale cannot be inverted, so such a sticker is never hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        // Example: a 100 by 50 sticker scaled 2 and moved by (10, 10) maps view point (110, 60)
        // back to (50, 25), which is inside.
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
