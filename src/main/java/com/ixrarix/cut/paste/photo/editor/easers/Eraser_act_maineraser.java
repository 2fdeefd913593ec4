// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.support.v7.app.AppCompatActivity;

public class Eraser_act_maineraser extends AppCompatActivity {
    static Bitmap croppedBitmap;
    static Bitmap erasedBitmap;
    static BitmapShader brushShader;

    void onDialogDismissed(DialogInterface dialog) {
    }
}
