package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;

class ContrastAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	ContrastAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 1. The filter must be a GPUImageContrastFilter, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageContrastFilter) getFilter())
				.setContrast(range(progress,0.0f, 1.0f));

	}

}
