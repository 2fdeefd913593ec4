// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.support.v7.app.AppCompatActivity;

public class ProcessCallback {
    ProcessCallback(PhotoCutView view, AppCompatActivity activity, FinishListener listener) {
    }
}
