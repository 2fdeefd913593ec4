/*
 * Click handler that decodes the app icon drawable, passes it with the editor's sourceBitmap to
 * overlayBitmaps, and shows the returned bitmap in the editor's interim image view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class ApplyAppIconClickListener implements View.OnClickListener {
    final Photoeditor editor;
    ApplyAppIconClickListener(Photoeditor photoeditor) {

        editor = photoeditor;
    }


    public void onClick(View view) {
        // The icon is decoded again on every click, and the listener keeps no decoded copy of it
        // between clicks.
        Bitmap watermarkBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.appicon);
        // The result replaces resultBitmap. sourceBitmap stays the base for each click.
        editor.resultBitmap = editor.overlayBitmaps(editor.sourceBitmap, watermarkBitmap);
        editor.interimImageView.setImageBitmap(editor.resultBitmap);
    }
}
