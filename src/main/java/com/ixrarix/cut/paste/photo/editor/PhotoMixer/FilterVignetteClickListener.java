/*
 * Clicking creates a vignette filter through FilterFactory, applies it to the editor, and triggers
 * a render so the change appears at once.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterVignetteClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterVignetteClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.VIGNETTE));
        this.editor.gpuImageView.requestRender();
    }
}
