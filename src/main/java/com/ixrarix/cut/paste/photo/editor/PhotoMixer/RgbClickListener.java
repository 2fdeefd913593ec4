/*
 * Click handler for one filter button of Photoeditor2: each tap has FilterFactory build a new RGB
 * filter for the editor and hands it to applyFilter.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Applies the RGB filter, then requests a render so the GPU view shows it.
 */
class RgbClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    RgbClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.RGB));
        // Asked after applyFilter, so the redraw picks up the filter just set.
        this.editor.gpuImageView.requestRender();
    }
}
