/*
 * Base for the slider handlers of FilterAdjustController: a subclass's applyProgress maps the
 * progress through range() and writes the result into the filter that getFilter() reads from the
 * controller.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Turns a slider's progress (0 to 100) into the value of one filter class. Each subclass casts
 * getFilter() to the class it tunes.
 */
abstract class ProgressAdjuster {
    private final FilterAdjustController controller;

    ProgressAdjuster(FilterAdjustController controller) {
        this.controller = controller;
    }

    abstract void applyProgress(int progress);

    GPUImageFilter getFilter() {
        // Read on every call, so it follows whichever filter the controller holds at that moment.
        return controller.filter;
    }

    /**
     * Maps progress 0..100 linearly onto start..end: 50 gives the middle.
     */
    float range(int progress, float start, float end) {
        // The 100f makes the division float, so range(25, -1f, 1f) gives -1 + 2 × 25 / 100 = -0.5.
        // Nothing is clamped, so progress 150 runs past end.
        return start + (end - start) * progress / 100f;
    }

    /** The same mapping for whole-number bounds, rounded down. */
    int range(int progress, int start, int end) {
        // Integer arithmetic, so range(33, 0, 10) gives 330 / 100 = 3.
        return start + (end - start) * progress / 100;
    }
}
