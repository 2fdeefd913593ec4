package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * imageView is visible only while the finger is down; returning true on ACTION_DOWN is needed to
 * receive the ACTION_UP or ACTION_CANCEL that hides it.
 */
class GlowPressTouchListener implements View.OnTouchListener {
    private final Photoeditor2 editor;

    GlowPressTouchListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.editor.imageView.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.editor.imageView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        return true;
    }
}
