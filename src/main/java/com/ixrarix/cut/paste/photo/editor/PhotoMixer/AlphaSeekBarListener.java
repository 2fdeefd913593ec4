/*
 * Ties a seek bar to the Photoeditor14 preview, so each progress change rebuilds and shows the
 * blended picture at the new alpha. Changes made from code fire this just as the user's changes
 * do.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final Photoeditor14 editor;

    AlphaSeekBarListener(Photoeditor14 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.iconAlpha = progress;
        // The progress is stored in iconAlpha before the blend because blendIcon reads
        // editor.iconAlpha, and later icon clicks reuse that stored value.
        editor.resultBitmap = Photoeditor14.blendIcon(editor, this.editor.sourceBitmap, this.editor.iconBitmap, this.editor.iconAlpha);
        editor.imageView.setImageBitmap(editor.resultBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
