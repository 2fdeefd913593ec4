// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public class ShaderView extends View {
    public ShaderView(Context context) {
        super(context);
    }

    void updateMagnifier(Paint shaderPaint, Paint outline, int radius, boolean down, boolean left, boolean square) {
    }
}
