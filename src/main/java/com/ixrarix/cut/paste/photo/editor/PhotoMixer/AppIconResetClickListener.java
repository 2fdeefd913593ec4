/*
 * On click, loads the app icon, recomputes the blended result from the editor's source bitmap and
 * stored alpha, and displays it. It then reveals the icon layout so that the alpha seek bar can
 * adjust the blend.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class AppIconResetClickListener implements View.OnClickListener {
    private final Photoeditor14 editor;

    AppIconResetClickListener(Photoeditor14 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        // The icon must be in iconBitmap before blendIcon is called, because the alpha seek bar
        // later re-blends from this same field.
        editor.iconBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.appicon);
        editor.resultBitmap = Photoeditor14.blendIcon(editor, editor.sourceBitmap, editor.iconBitmap, editor.iconAlpha);
        editor.imageView.setImageBitmap(editor.resultBitmap);
        // The controls appear after the new result is displayed.
        editor.iconLayout.setVisibility(View.VISIBLE);
    }
}
