/*
 * Sticker whose size and look come from a single Drawable, with width, height and drawing all
 * taken from it.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker drawn from a Drawable at its intrinsic size: a sticker picture or a rendered text.
 */
public class ImageSticker extends StickerItem {
    private final Drawable drawable;

    public ImageSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds are set once, from the drawable's own size; the field is assigned first
        // because getWidth and getHeight read it. A drawable with no intrinsic size reports -1,
        // which gives empty bounds.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
