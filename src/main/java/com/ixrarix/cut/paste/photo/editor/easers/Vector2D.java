/*
 * Point with in-place normalization and a signed angle, in degrees, between two vectors.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.graphics.PointF;

public class Vector2D extends PointF {

    public void normalize() {
        float length = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= length;
        this.y /= length;
    }

    public static float angleBetween(Vector2D from, Vector2D to) {
        // Both arguments are normalized in place, so the caller's vectors change. For example,
        // (1,0) to (0,1) gives 90.
        from.normalize();
        to.normalize();
        return (float) ((Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x)) * (180.0 / Math.PI));
    }
}
