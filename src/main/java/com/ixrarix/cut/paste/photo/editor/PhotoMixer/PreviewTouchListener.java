/*
 * Press-and-hold comparison for Photoeditor10: pressing shows sourceBitmap in interimImageView,
 * and releasing shows resultBitmap with its border again.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PreviewTouchListener implements View.OnTouchListener {

    final Photoeditor10 owner;

    PreviewTouchListener(Photoeditor10 outer) {
        owner = outer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_CANCEL is not handled, so an interrupted touch leaves sourceBitmap on screen.
        switch (event.getAction()) {
            // Show original image
            case MotionEvent.ACTION_DOWN:
                owner.interimImageView.setImageBitmap(owner.sourceBitmap);
                break;
            // Show result image with border
            case MotionEvent.ACTION_UP:
                owner.interimImageView.setImageBitmap(owner.resultBitmap);
        }
        // Returning true consumes the gesture, which keeps ACTION_UP coming to this listener after
        // ACTION_DOWN.
        return true;
    }
}
