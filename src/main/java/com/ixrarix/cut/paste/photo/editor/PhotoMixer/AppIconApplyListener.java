package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import com.ixrarix.cut.paste.photo.editor.R;

class AppIconApplyListener implements android.view.View.OnClickListener {
    AppIconApplyListener(Photoeditor editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        android.graphics.Bitmap iconBitmap = android.graphics.BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.appicon);
        // Combines sourceBitmap with the app icon bitmap on each click. The result replaces
        // resultBitmap and is shown in the preview.
        this.editor.resultBitmap = this.editor.overlayBitmaps(this.editor.sourceBitmap, iconBitmap);
        this.editor.interimImageView.setImageBitmap(this.editor.resultBitmap);
    }

    private final Photoeditor editor;}
