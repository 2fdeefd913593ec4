/*
 * Shows the untouched source bitmap while the finger is down and switches back to the blended
 * result when it lifts. This lets the user compare before and after on the same image view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.MotionEvent;
import android.view.View;

class ComparePressTouchListener implements View.OnTouchListener {
    private final Photoeditor14 editor;

    ComparePressTouchListener(Photoeditor14 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                editor.imageView.setImageBitmap(editor.sourceBitmap);
                break;

            case MotionEvent.ACTION_UP:
                editor.imageView.setImageBitmap(editor.resultBitmap);
                break;

            default:
                break;
        }
        // Returning true claims the gesture, which is needed to be sent the later ACTION_UP that
        // restores the result.
        return true;
    }
}
