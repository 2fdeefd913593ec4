// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.Context;

class ScreenUtil {
    static int getScreenWidth(Context context) {
        return 0;
    }

    static int getScreenHeight(Context context) {
        return 0;
    }
}
