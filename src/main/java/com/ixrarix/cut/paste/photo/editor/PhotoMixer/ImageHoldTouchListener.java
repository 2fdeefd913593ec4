/*
 * Lets the user compare before and after on the preview image, switching between originalBitmap
 * and Photoeditor8's static editedBitmap.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ImageHoldTouchListener implements View.OnTouchListener {
final Photoeditor8 editor;

ImageHoldTouchListener(Photoeditor8 editor) {
    this.editor = editor;
}

// Shows the original image while pressed and the edited one on release
@Override
@SuppressLint("ClickableViewAccessibility")
public boolean onTouch(View view, MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN: {
            editor.previewImageView.setImageBitmap(editor.originalBitmap);
            break;
        }
        case MotionEvent.ACTION_UP: {
            editor.previewImageView.setImageBitmap(Photoeditor8.editedBitmap);
        }
    }
    // Returning true consumes ACTION_DOWN, which the view needs in order to receive the later
    // ACTION_UP that brings back the edited image.
    return true;
}
}
