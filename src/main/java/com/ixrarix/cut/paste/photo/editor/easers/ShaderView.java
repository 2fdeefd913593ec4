/*
 * PhotoCutView drives this view through updateMagnifier. Each call hands over the shader paint,
 * the outline paint, the brush radius, whether a finger is down, which side to draw on and the
 * brush shape, and then redraws. When no finger is down, onDraw draws nothing.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.DensityUtils;

/**
 * The magnifier over the cut-out. While a finger is down it shows, in a circle of 75dp radius
 * 75dp from the top and from the left or right edge, the picture around the brush through the
 * shader PhotoCutView gives it, with the brush's outline (round or square) at the centre.
 */
public class ShaderView extends View {
    private final Paint backdrop = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint shaderPaint, outline;
    private int radius;
    private boolean visible, left, square;

    public ShaderView(Context context) {
        super(context);
        // Erased parts of the picture show this grey
        backdrop.setColor(Color.LTGRAY);
    }

    void updateMagnifier(Paint shaderPaint, Paint outline, int radius, boolean down, boolean left, boolean square) {
        this.shaderPaint = shaderPaint;
        this.outline = outline;
        this.radius = radius;
        this.visible = down;
        this.left = left;
        this.square = square;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (visible) {
            // With a density of 3 the circle's radius is 225 px; on the right of a 1080-px-wide
            // view its centre is at 855, 225.
            int r = DensityUtils.dpToPx(getContext(), 75);
            int x = left ? r : getWidth() - r;
            // The grey goes first, so the transparent parts of the shader circle show grey.
            canvas.drawCircle(x, r, r, backdrop);
            canvas.drawCircle(x, r, r, shaderPaint);
            if (square) {
                // The outline uses the brush radius, not the magnifier's, so it shows the brush at
                // its own size.
                canvas.drawRect(x - radius, r - radius, x + radius, r + radius, outline);
            } else {
                canvas.drawCircle(x, r, radius, outline);
            }
        }
    }
}
