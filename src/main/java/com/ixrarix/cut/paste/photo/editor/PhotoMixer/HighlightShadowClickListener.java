/*
 * Each tap makes a new GPUImageHighlightShadowFilter through FilterFactory, passes it to
 * applyFilter and asks gpuImageView to render again; FilterAdjustController pairs it with
 * DualUnitAdjuster.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Applies the highlight and shadow filter, then requests a render so the GPU view shows it.
 */
class HighlightShadowClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    HighlightShadowClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.HIGHLIGHT_SHADOW));
        this.editor.gpuImageView.requestRender();
    }
}
