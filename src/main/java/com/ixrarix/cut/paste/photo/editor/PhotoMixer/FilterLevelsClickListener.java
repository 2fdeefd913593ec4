/*
 * Clicking builds the FilterType.LEVELS_FILTER_MIN filter through FilterFactory, applies it to the
 * editor, and asks the GPU image view to render again.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterLevelsClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterLevelsClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.LEVELS_FILTER_MIN));
        this.editor.gpuImageView.requestRender();
    }
}
