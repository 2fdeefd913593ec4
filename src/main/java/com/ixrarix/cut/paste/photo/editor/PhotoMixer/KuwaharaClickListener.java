/*
 * Each tap makes a new GPUImageKuwaharaFilter through FilterFactory, passes it to applyFilter and
 * asks gpuImageView to render again; FilterAdjustController finds no adjuster for it.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Applies the Kuwahara filter, then requests a render so the GPU view shows it.
 */
class KuwaharaClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    KuwaharaClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.KUWAHARA));
        this.editor.gpuImageView.requestRender();
    }
}
