/*
 * Text-colour palette: the cells are the same, but labelOf and pick are overridden for the text
 * callback.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.content.Context;

/**
 * Colour palette for the text colour: a tap hands the colour to onTextColorPicked. That handler
 * opens the colour picker on NONE (#123123) and takes PICKER (#f2f1f0) as a plain colour.
 */
public class StickerAdapterH extends StickerAdapterD {
    public StickerAdapterH(Context context, int layoutId, int[] colors, StickerPickListener listener) {
        super(context, layoutId, colors, listener);
    }

    @Override
    String labelOf(int color) {
        // Only NONE is labelled, and "+" marks the picker. PICKER gets no word and shows as a
        // plain colour cell.
        return color == NONE ? "+" : null;
    }

    @Override
    void pick(int color) {
        listener.onTextColorPicked(color);
    }
}
