/*
 * Click handler for one filter button of Photoeditor2: each tap has FilterFactory build a new RGB
 * dilation filter for the editor and hands it to applyFilter.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Applies the RGB dilation filter, then requests a render so the GPU view shows it.
 */
class RgbDilationClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    RgbDilationClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.RGB_DILATION));
        // Asked after applyFilter, so the redraw picks up the filter just set.
        this.editor.gpuImageView.requestRender();
    }
}
