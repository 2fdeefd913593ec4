/*
 * Each tap makes a new GPUImageGammaFilter through FilterFactory, passes it to applyFilter and
 * asks gpuImageView to render again; FilterAdjustController pairs it with GammaAdjuster.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Applies the gamma filter, then requests a render so the GPU view shows it.
 */
class GammaClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    GammaClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.GAMMA));
        this.editor.gpuImageView.requestRender();
    }
}
