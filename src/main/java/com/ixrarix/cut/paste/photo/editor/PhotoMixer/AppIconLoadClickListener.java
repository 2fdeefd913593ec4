/*
 * Clicking decodes the app icon, blends it into the source at the current iconAlpha, and shows the
 * blend in the editor's image view. It then makes the icon layout visible, and the seek bar there
 * re-blends on change.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class AppIconLoadClickListener implements View.OnClickListener {
    private final Photoeditor14 editor;

    AppIconLoadClickListener(Photoeditor14 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        // Setting iconBitmap first matters, since both this blend and every later alpha change
        // read it from the editor.
        editor.iconBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.appicon);
        editor.resultBitmap = Photoeditor14.blendIcon(editor, editor.sourceBitmap, editor.iconBitmap, editor.iconAlpha);
        editor.imageView.setImageBitmap(editor.resultBitmap);
        editor.iconLayout.setVisibility(View.VISIBLE);
    }
}
