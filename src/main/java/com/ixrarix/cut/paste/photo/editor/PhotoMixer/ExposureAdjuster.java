package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

/**
 * getFilter() is cast to gpuimage cg below, so any other filter type throws ClassCastException.
 */
class ExposureAdjuster extends ProgressAdjuster {

    final FilterAdjustController editor;

    ExposureAdjuster(final FilterAdjustController editor) {
        super(editor);
        this.editor = editor;
    }

    @Override
    public void applyProgress(int progress) {
        ((jp.co.cyberagent.android.gpuimage.cg) getFilter()).b(range(progress, 0F, 1F));
    }

}
