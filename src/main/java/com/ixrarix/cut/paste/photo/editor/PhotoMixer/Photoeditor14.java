// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class Photoeditor14 extends Activity {
    int iconAlpha;
    Bitmap resultBitmap;
    Bitmap sourceBitmap;
    Bitmap iconBitmap;
    ImageView imageView;
    View iconLayout;

    static Bitmap blendIcon(Photoeditor14 editor, Bitmap src, Bitmap icon, int alpha) {
        return null;
    }
}
