/*
 * Click handler that stores the crop view's cropped image on the owning activity, starts the
 * Eraseractivcity3 screen, calls the owner's launchNextStep and then finishes the owning activity.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.content.Intent;
import android.view.View;

class CropConfirmListener implements View.OnClickListener {
    final Eraseractivcity1 owner;

    CropConfirmListener(Eraseractivcity1 eraseractivity) {
        this.owner = eraseractivity;
    }

    public void onClick(View v) {
        owner.croppedBitmap = owner.cropView.getCroppedImage();
        Intent intent = new Intent(owner, Eraseractivcity3.class);
        owner.startActivity(intent);
        this.owner.launchNextStep();
        owner.finish();
    }
}
