package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.ay;

class HueAngleAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	HueAngleAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 360. The filter must be an ay, or the cast throws.
	 */
	@Override
	public void applyProgress(int progress) {

		((ay)getFilter()).a(range(progress,0f, 360f));

	}

}
