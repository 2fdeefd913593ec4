package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;

class RangeScaleAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	RangeScaleAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds run from 1 to 100, not from 0. The filter must be a GPUImagePixelationFilter, or the
	 * cast throws.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImagePixelationFilter) getFilter()).setPixel(range(progress,1.0f, 100.0f));

	}

}
