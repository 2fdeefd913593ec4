package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.as;

class ColorIntensityAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	ColorIntensityAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 1. The filter must be an as, or the cast throws.
	 */
	@Override
	public void applyProgress(int progress) {

		((as)getFilter()).b(range(progress,0.0f, 1.0f));

	}

}
