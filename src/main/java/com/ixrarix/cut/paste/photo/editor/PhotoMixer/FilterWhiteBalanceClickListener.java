/*
 * On click, builds a white balance filter with FilterFactory, passes it to the editor's
 * applyFilter, and asks the GPU image view to render again.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterWhiteBalanceClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterWhiteBalanceClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.WHITE_BALANCE));
        this.editor.gpuImageView.requestRender();
    }
}
