/*
 * On click, creates the FilterType.LOOKUP_AMATORKA filter from FilterFactory, applies it through
 * the editor, and then requests a render so it shows.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterLookupAmatorkaClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterLookupAmatorkaClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.LOOKUP_AMATORKA));
        this.editor.gpuImageView.requestRender();
    }
}
