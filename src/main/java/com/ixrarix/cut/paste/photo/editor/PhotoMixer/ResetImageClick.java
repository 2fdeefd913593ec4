package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Puts the bundled app icon over sourceBitmap and shows the result.
 */
class ResetImageClick implements View.OnClickListener {
final Photoeditor editor;

ResetImageClick(Photoeditor editor) {
    this.editor = editor;
}

@Override
public void onClick(View v) {
    Bitmap defaultAvatar = BitmapFactory.decodeResource(editor.getResources(), R.drawable.appicon);
    // The combined image replaces resultBitmap, so later steps work on it.
    editor.resultBitmap = editor.overlayBitmaps(editor.sourceBitmap, defaultAvatar);
    editor.interimImageView.setImageBitmap(editor.resultBitmap);
}
}
