/*
 * On click, builds a bulge distortion filter through FilterFactory, applies it to the editor, and
 * asks the GPU image view to redraw at once.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterBulgeClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterBulgeClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.BULGE_DISTORTION));
        this.editor.gpuImageView.requestRender();
    }
}
