/*
 * Shows Photoeditor11's previewImageView while the view is pressed and hides it again on release,
 * laying the original image over the filtered one.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class OriginalTouchListener implements View.OnTouchListener {

    final Photoeditor11 owner;

    OriginalTouchListener(Photoeditor11 outer) {
        owner = outer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions, such as ACTION_MOVE or ACTION_CANCEL, are ignored, so a cancelled gesture
        // leaves the preview visible.
        switch (event.getAction()) {
            // Show original image
            case MotionEvent.ACTION_DOWN:
                owner.previewImageView.setVisibility(View.VISIBLE);
                break;
            // Show image with filters applied
            case MotionEvent.ACTION_UP:
                owner.previewImageView.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true consumes the gesture, which keeps ACTION_UP coming to this listener after
        // ACTION_DOWN.
        return true;
    }
}
