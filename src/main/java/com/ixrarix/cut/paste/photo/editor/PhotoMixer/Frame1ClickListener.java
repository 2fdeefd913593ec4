package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Puts the app icon over resultBitmap and shows the result, which replaces sourceBitmap.
 */
class Frame1ClickListener implements View.OnClickListener {
    final Photoeditor editor;

    Frame1ClickListener(Photoeditor photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View v) {
        Bitmap iconBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.appicon);
        editor.sourceBitmap = editor.overlayBitmaps(editor.resultBitmap, iconBitmap);
        editor.interimImageView.setImageBitmap(editor.sourceBitmap);
    }
}
