package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;

class FilterStrengthAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	FilterStrengthAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Casts to GPUImageGaussianBlurFilter, so the controller's filter must be that type, or this
	 * throws ClassCastException.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageGaussianBlurFilter) getFilter())
				.setBlurSize(range(progress,0.0f, 1.0f));

	}

}
