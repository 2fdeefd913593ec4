/*
 * Converts density-independent sizes to whole device pixels using the current display density.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import android.content.Context;

public class DensityUtils {

    /**
     * Rounds dp × screen density to whole pixels: 10dp is 30px at density 3.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
