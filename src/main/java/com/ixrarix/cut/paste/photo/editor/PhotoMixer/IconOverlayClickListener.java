package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class IconOverlayClickListener implements View.OnClickListener {
    final Photoeditor editor;

    IconOverlayClickListener(final Photoeditor photoeditor) {
        editor = photoeditor;
    }



    /**
     * Decodes the app icon on every click. The base is always sourceBitmap and the output goes to
     * resultBitmap, so repeated clicks never build on the previous output.
     */
    @Override
    public void onClick(View v) {

        Bitmap bitmapicon = BitmapFactory.decodeResource(
                editor.getResources(),R.drawable.appicon);

        editor.resultBitmap = editor.overlayBitmaps(editor.sourceBitmap,
                bitmapicon);

        editor.interimImageView.setImageBitmap(editor.resultBitmap);
    }

}
