/*
 * Each tap loads the cutpeastbg01 drawable into the editor's mainImageView and sets the
 * stickerView background to transparent, so repeated taps always give the same result.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Replaces the main image view's content with drawable cutpeastbg01 on every tap.
 */
class BgImage01Listener implements View.OnClickListener {
    final Photoeditor7 editor;

    BgImage01Listener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.mainImageView.setImageResource(R.drawable.cutpeastbg01);
        this.editor.stickerView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }
}
