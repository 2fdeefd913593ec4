package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

class SymmetricRangeAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	SymmetricRangeAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds are symmetric, -4 to 4. The filter must be a GPUImageSharpenFilter, or the cast throws.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageSharpenFilter) getFilter()).setSharpness(range(progress,-4.0f, 4.0f));

	}

}
