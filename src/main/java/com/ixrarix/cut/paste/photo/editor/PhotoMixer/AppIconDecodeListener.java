package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class AppIconDecodeListener implements View.OnClickListener {
    final Photoeditor editor;

    AppIconDecodeListener(Photoeditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // The icon is decoded again on every tap.
        Bitmap logoBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.appicon);
        // The overlay base is sourceBitmap, not the current resultBitmap, so each tap starts from
        // sourceBitmap again.
        this.editor.resultBitmap = this.editor.overlayBitmaps(this.editor.sourceBitmap, logoBitmap);
        this.editor.interimImageView.setImageBitmap(this.editor.resultBitmap);
    }
}
