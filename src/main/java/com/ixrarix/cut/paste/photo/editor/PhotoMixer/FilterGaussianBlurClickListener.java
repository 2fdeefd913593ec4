/*
 * On click, creates a Gaussian blur filter through FilterFactory, hands it to the editor's
 * applyFilter, and triggers a redraw of the GPU image view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterGaussianBlurClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterGaussianBlurClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.GAUSSIAN_BLUR));
        this.editor.gpuImageView.requestRender();
    }
}
