/*
 * On click, applies a toon filter created by FilterFactory to the editor, then asks the GPU image
 * view to redraw.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterToonClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterToonClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.TOON));
        this.editor.gpuImageView.requestRender();
    }
}
