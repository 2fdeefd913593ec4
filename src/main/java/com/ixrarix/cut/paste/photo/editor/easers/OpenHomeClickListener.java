/*
 * Dialog click handler that leaves the feathering screen and returns to Myslash.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrarix.cut.paste.photo.editor.Myslash;

class OpenHomeClickListener implements DialogInterface.OnClickListener {
    final Eraser_act_fether activity;

    OpenHomeClickListener(Eraser_act_fether activity) {
        this.activity = activity;
    }

    /**
     * Opens Myslash through the application context in a new, cleared task, and finishes this
     * activity.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity.getApplicationContext(), Myslash.class);
        // NEW_TASK combined with CLEAR_TASK removes the existing activities of the target task, so
        // Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Finishing here ends this activity directly as well, instead of relying only on the task
        // being cleared.
        activity.finish();
    }
}
