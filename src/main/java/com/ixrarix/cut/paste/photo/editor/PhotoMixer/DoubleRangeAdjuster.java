package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

class DoubleRangeAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	DoubleRangeAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 2. The filter must be a GPUImageSepiaFilter, or the cast throws ClassCastException.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageSepiaFilter) getFilter()).setIntensity(range(progress,0.0f, 2.0f));

	}

}
