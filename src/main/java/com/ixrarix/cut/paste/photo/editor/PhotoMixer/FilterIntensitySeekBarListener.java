/*
 * Passes each seek bar progress value to the editor's current filter adjuster, if it has one, and
 * then redraws the GPU image view so the new strength shows.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.widget.SeekBar;

class FilterIntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final Photoeditor2 editor;

    FilterIntensitySeekBarListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The null check lets the bar move safely before any adjuster is set; the render request
        // below still runs in that case.
        if (this.editor.filterAdjuster != null) {
            this.editor.filterAdjuster.applyProgress(progress);
        }
        this.editor.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
