package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;

class ColorIntensityAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	ColorIntensityAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 1. The filter must be a GPUImageMonochromeFilter, or the cast throws.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageMonochromeFilter) getFilter()).setIntensity(range(progress,0.0f, 1.0f));

	}

}
