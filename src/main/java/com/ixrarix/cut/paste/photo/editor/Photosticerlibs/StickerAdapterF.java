/*
 * Shadow palette: the cells and labels are the same as the background palette, and only the
 * callback differs.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.content.Context;

/**
 * Colour palette for the text shadow: a tap hands the colour to onShadowColorPicked, which reads
 * the same NONE and PICKER cells as the background palette.
 */
public class StickerAdapterF extends StickerAdapterD {
    public StickerAdapterF(Context context, int layoutId, int[] colors, StickerPickListener listener) {
        super(context, layoutId, colors, listener);
    }

    @Override
    void pick(int color) {
        // The same colour values reach the shadow callback instead of the background one.
        listener.onShadowColorPicked(color);
    }
}
