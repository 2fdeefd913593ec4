/*
 * Shows the untouched source bitmap in interimImageView while the finger is down and puts the
 * result bitmap back when it lifts. This gives a press-and-hold before and after preview.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PreviewPressTouchListener implements View.OnTouchListener {
    private final Photoeditor editor;

    PreviewPressTouchListener(Photoeditor photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the image in interimImageView is swapped; neither stored bitmap is changed,
                // so releasing restores exactly the previous result.
                editor.interimImageView.setImageBitmap(editor.sourceBitmap);
                break;
            case MotionEvent.ACTION_UP:
                editor.interimImageView.setImageBitmap(editor.resultBitmap);
                break;
            default:
                break;
        }
        // Returning true is needed to receive the ACTION_UP that puts the result back after
        // ACTION_DOWN.
        return true;
    }
}
