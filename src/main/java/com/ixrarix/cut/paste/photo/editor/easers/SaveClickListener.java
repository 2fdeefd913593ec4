/*
 * Click handler that takes the activity's output bitmap and passes it to saveOutput.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

import java.io.FileNotFoundException;

class SaveClickListener implements View.OnClickListener {
    final Eraser_act_fether activity;

    SaveClickListener(Eraser_act_fether activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.saveOutput(activity.getOutputBitmap());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
