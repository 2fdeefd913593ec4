/*
 * ProgressAdjuster whose applyProgress casts the current filter to the library type ci and calls b
 * with progress ranged between 0 and 2.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class SaturationAdjuster2 extends ProgressAdjuster {

    final FilterAdjustController editor;

    SaturationAdjuster2(final FilterAdjustController editor) {
        super(editor);
        this.editor = editor;
    }

    @Override
    public void applyProgress(int progress) {
        ((jp.co.cyberagent.android.gpuimage.ci) getFilter()).b(range(progress, 0F, 2F));
    }

}
