/*
 * A ProgressDialog subclass that adds nothing beyond the plain constructor.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner with a message shown while a picture is being saved.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
