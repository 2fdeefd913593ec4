/*
 * Each tap makes a new GPUImageHueFilter through FilterFactory, passes it to applyFilter and asks
 * gpuImageView to render again; FilterAdjustController pairs it with HueAngleAdjuster.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

/**
 * Applies the hue filter, then requests a render so the GPU view shows it.
 */
class HueClickListener implements View.OnClickListener {
    private final Photoeditor2 editor;

    HueClickListener(Photoeditor2 photoeditor) {
        this.editor = photoeditor;
    }

    @Override
    public void onClick(View view) {
        this.editor.applyFilter(FilterFactory.createFilter(this.editor, FilterType.HUE));
        this.editor.gpuImageView.requestRender();
    }
}
