/*
 * Clicking builds a false color filter from FilterFactory, applies it through the editor, and
 * requests a render so the view updates right away.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterFalseColorClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterFalseColorClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.FALSE_COLOR));
        this.editor.gpuImageView.requestRender();
    }
}
