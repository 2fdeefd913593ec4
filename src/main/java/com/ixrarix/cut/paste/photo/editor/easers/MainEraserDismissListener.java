/*
 * Forwards a dialog's dismissal, together with the dialog itself, to onDialogDismissed on the
 * eraser activity, so the activity handles it in one place.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.DialogInterface;

public final class MainEraserDismissListener implements DialogInterface.OnDismissListener {
    private final Eraser_act_maineraser activity;

    public MainEraserDismissListener(Eraser_act_maineraser activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.onDialogDismissed(dialogInterface);
    }
}
