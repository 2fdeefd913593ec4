// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.ixrarix.cut.paste.photo.editor.PhotoCrop.CropImageView;

public class Eraseractivcity1 extends Activity {
    Bitmap croppedBitmap;
    Bitmap bitmap;
    CropImageView cropView;

    void launchNextStep() {
    }
}
