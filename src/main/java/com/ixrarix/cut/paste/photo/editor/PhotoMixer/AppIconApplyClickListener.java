/*
 * On click, loads the app icon resource into the Photoeditor14 editor, blends it with the source
 * bitmap at the stored alpha, and shows the result. It then reveals the icon layout, where
 * AlphaSeekBarListener can change that alpha.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class AppIconApplyClickListener implements View.OnClickListener {
    private final Photoeditor14 editor;

    AppIconApplyClickListener(Photoeditor14 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        // The icon is decoded again on every click and replaces iconBitmap, so blendIcon, which
        // reads it on the next line, always gets the app icon.
        editor.iconBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.appicon);
        editor.resultBitmap = Photoeditor14.blendIcon(editor, editor.sourceBitmap, editor.iconBitmap, editor.iconAlpha);
        editor.imageView.setImageBitmap(editor.resultBitmap);
        // The controls appear only after the new result is shown.
        editor.iconLayout.setVisibility(View.VISIBLE);
    }
}
