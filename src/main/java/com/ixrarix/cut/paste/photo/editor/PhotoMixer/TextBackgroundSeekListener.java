package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Photoeditor7 editor;

    TextBackgroundSeekListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha, expected in 0–255, while the RGB comes from
        // textBackgroundColor. For example, progress 128 with a red background pick gives a
        // half-transparent red background.
        this.editor.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.editor.textBackgroundColor), Color.green(this.editor.textBackgroundColor), Color.blue(this.editor.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
