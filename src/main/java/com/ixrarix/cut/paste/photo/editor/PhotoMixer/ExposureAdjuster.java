package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;

/**
 * getFilter() is cast to GPUImageExposureFilter below, so any other filter type throws
 * ClassCastException.
 */
class ExposureAdjuster extends ProgressAdjuster {

    final FilterAdjustController editor;

    ExposureAdjuster(final FilterAdjustController editor) {
        super(editor);
        this.editor = editor;
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageExposureFilter) getFilter()).setExposure(range(progress, 0F, 1F));
    }

}
