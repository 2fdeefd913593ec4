/*
 * Click handler for a Photoeditor7 activity: a tap loads drawable cutpeastbg14 into mainImageView
 * and sets stickerView's background color to fully transparent, replacing any earlier color.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class BgImage14Listener implements View.OnClickListener {
    final Photoeditor7 editor;

    BgImage14Listener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.mainImageView.setImageResource(R.drawable.cutpeastbg14);
        this.editor.stickerView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }
}
