/*
 * Sets how transparent the text input's background is from a seek bar, keeping the red, green and
 * blue of the last picked background colour.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Photoeditor8 editor;

    BackgroundColorSeekListener(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Progress becomes the alpha, so progress 128 with backgroundColor 0xFFFF0000 gives
        // 0x80FF0000, half-transparent red.
        editor.textInput.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor),
                Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
