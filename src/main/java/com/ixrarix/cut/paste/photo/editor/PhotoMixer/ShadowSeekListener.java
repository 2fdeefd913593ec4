/*
 * Sets how transparent the text shadow is from a seek bar, reusing shadowColor's red, green and
 * blue with the same radius and offsets as the shadow colour picker.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Photoeditor8 editor;

    ShadowSeekListener(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Progress is the alpha, so progress 64 with a black shadowColor gives 0x40000000, a
        // shadow about a quarter opaque.
        editor.textInput.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor),
                Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
