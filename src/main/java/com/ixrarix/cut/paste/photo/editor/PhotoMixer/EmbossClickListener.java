/*
 * Each tap gets a new filter from FilterFactory, which builds a cd for EMBOSS, passes it to
 * applyFilter and asks gpuImageView to render again; FilterAdjustController pairs cd with
 * ScaleFactorAdjuster.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Applies the emboss filter, then requests a render so the GPU view shows it.
 */
class EmbossClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    EmbossClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.EMBOSS));
        this.editor.gpuImageView.requestRender();
    }
}
