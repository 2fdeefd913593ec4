/*
 * Shadow opacity slider for the text dialog. On each progress change it gives textEditView a
 * shadow in shadowColor with progress as the alpha, offset 3 px left and 3 px down, with a
 * near-zero blur radius.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Photoeditor7 editor;

    TextShadowSeekListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
