package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

class SaturationAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	SaturationAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 1. The filter must be a GPUImageSaturationFilter, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageSaturationFilter) getFilter())
				.setSaturation(range(progress,0.0f, 1.0f));

	}

}
