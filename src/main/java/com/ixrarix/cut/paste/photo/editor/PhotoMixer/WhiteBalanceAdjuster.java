/*
 * ProgressAdjuster for white balance that sets the filter's temperature from slider progress,
 * passed through the inherited range helper with bounds 2000 and 8000.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

class WhiteBalanceAdjuster extends ProgressAdjuster {

    final FilterAdjustController editor;

    WhiteBalanceAdjuster(final FilterAdjustController editor) {
        super(editor);
        this.editor = editor;
    }

    @Override
    public void applyProgress(int progress) {
        ((GPUImageWhiteBalanceFilter) getFilter()).setTemperature(range(progress, 2000F, 8000F));
    }

}
