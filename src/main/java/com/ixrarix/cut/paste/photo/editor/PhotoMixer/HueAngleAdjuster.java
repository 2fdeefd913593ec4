package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

class HueAngleAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	HueAngleAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 360. The filter must be a GPUImageHueFilter, or the cast throws.
	 */
	@Override
	public void applyProgress(int progress) {

		((GPUImageHueFilter) getFilter()).setHue(range(progress,0f, 360f));

	}

}
