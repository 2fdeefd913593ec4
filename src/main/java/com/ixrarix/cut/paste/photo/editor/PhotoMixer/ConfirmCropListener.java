/*
 * Confirms a crop in Photoeditor13: it stores the cropped image in the static pendingBitmap,
 * reports RESULT_OK with an empty Intent, sets AppState.nextAction to 2 and closes the activity.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.AppState;

class ConfirmCropListener implements View.OnClickListener {

    final Photoeditor13 owner;

    ConfirmCropListener(Photoeditor13 outer) {
        owner = outer;
    }

    // Save the selected region (cropped) in static variable
    @Override
    public void onClick(View v) {
        // The bitmap is stored before finish, so the receiving screen can read it once this
        // activity closes.
        Photoeditor13.pendingBitmap = owner.cropImageView.getCroppedImage();
        Intent iData = new Intent();
        // When the activity is embedded in a parent, the result is set on the parent instead; both
        // branches otherwise do the same.
        if (owner.getParent() == null) {
            owner.setResult(Activity.RESULT_OK, iData);
            AppState.nextAction = 2;
            owner.finish();
        } else {
            owner.getParent().setResult(Activity.RESULT_OK, iData);
            AppState.nextAction = 2;
            owner.finish();
        }
    }
}
