package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class BrightnessAdjuster extends ProgressAdjuster {

    final FilterAdjustController editor;

    BrightnessAdjuster(final FilterAdjustController editor) {
        super(editor);
        this.editor = editor;
    }

    /**
     * getFilter() is cast to gpuimage cu; a different filter throws ClassCastException.
     */
    @Override
    public void applyProgress(int progress) {
        ((jp.co.cyberagent.android.gpuimage.cu) getFilter()).a(range(progress, 0F, 1F));
    }

}
