// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers.processing;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixrarix.cut.paste.photo.editor.easers.ProcessCallback;

public class ImageProcessor {
    public static void process(Context context, Bitmap bitmap, ProcessCallback callback) {
    }
}
