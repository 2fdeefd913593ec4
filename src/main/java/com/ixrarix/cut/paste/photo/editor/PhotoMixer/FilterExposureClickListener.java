/*
 * On click, applies an exposure filter built by FilterFactory to the editor, then asks the GPU
 * image view to render again so it shows.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterExposureClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterExposureClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.EXPOSURE));
        this.editor.gpuImageView.requestRender();
    }
}
