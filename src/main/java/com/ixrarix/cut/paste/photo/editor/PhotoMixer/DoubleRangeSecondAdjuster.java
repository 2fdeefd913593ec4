package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;

class DoubleRangeSecondAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	DoubleRangeSecondAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 2. The filter must be a GPUImageSwirlFilter, or the cast throws ClassCastException.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageSwirlFilter) getFilter()).setAngle(range(progress,0.0f, 2.0f));

	}

}
