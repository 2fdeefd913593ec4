/*
 * ProgressAdjuster for brightness that passes slider progress through the inherited range helper,
 * with bounds 0 and 1, and sets the result as the filter's brightness.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;

class BrightnessAdjuster extends ProgressAdjuster {

    final FilterAdjustController editor;

    /**
     * The controller goes to the superclass and is also kept in editor.
     */
    BrightnessAdjuster(final FilterAdjustController editor) {
        super(editor);
        this.editor = editor;
    }

    /**
     * getFilter() is cast to GPUImageBrightnessFilter; a different filter throws
     * ClassCastException.
     */
    @Override
    public void applyProgress(int progress) {
        ((GPUImageBrightnessFilter) getFilter()).setBrightness(range(progress, 0F, 1F));
    }

}
