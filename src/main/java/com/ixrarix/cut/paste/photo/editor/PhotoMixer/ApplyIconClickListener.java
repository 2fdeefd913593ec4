package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class ApplyIconClickListener implements View.OnClickListener {

    final Photoeditor owner;

    ApplyIconClickListener(Photoeditor outer) {
        this.owner = outer;
    }

    // Overlay the app icon on the original image.
    @Override
    public void onClick(View v) {
        Bitmap icon = BitmapFactory.decodeResource(owner.getResources(),
                R.drawable.appicon);
        // Starts from sourceBitmap, not resultBitmap, so each click replaces the previous result
        // instead of overlaying onto it; the icon is decoded again on every click.
        owner.resultBitmap = owner.overlayBitmaps(owner.sourceBitmap, icon);
        owner.interimImageView.setImageBitmap(owner.resultBitmap);
    }
}
