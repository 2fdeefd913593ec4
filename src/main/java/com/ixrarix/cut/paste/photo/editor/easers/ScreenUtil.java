/*
 * Both values come from the context's resource display metrics, so they follow that context's
 * configuration.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.Context;

/**
 * The display's size in pixels.
 */
class ScreenUtil {
    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
