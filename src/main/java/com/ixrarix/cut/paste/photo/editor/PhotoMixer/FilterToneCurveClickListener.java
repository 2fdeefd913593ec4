/*
 * Clicking builds a tone curve filter from FilterFactory, hands it to the editor's applyFilter,
 * and requests a render so the view updates right away.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FilterToneCurveClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    FilterToneCurveClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.TONE_CURVE));
        this.editor.gpuImageView.requestRender();
    }
}
