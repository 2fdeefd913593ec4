package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

class UnitValueAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	UnitValueAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 1. The filter must be a GPUImageVignetteFilter, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageVignetteFilter) getFilter()).setVignetteStart(range(progress,0.0f, 1.0f));


	}

}
