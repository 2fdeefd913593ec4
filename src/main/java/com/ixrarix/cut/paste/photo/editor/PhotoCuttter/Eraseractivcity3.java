// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.app.Activity;
import android.graphics.Bitmap;

public class Eraseractivcity3 extends Activity {
    public static Bitmap resultBitmap;
}
