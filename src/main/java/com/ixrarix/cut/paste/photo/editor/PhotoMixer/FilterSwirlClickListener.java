/*
 * On click, builds a swirl filter through FilterFactory, applies it to the editor, and asks the
 * GPU image view to render so it appears.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterSwirlClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterSwirlClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.SWIRL));
        this.editor.gpuImageView.requestRender();
    }
}
