/*
 * Clicking creates a monochrome filter with FilterFactory, passes it to the editor's applyFilter,
 * and triggers a redraw of the GPU image view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterMonochromeClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterMonochromeClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.MONOCHROME));
        this.editor.gpuImageView.requestRender();
    }
}
