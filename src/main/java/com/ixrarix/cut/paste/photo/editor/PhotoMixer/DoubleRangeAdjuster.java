package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.bx;

class DoubleRangeAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	DoubleRangeAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds 0 to 2. The filter must be a bx, or the cast throws ClassCastException.
	 */
	@Override
	public void applyProgress(int progress) {

		((bx)getFilter()).a(range(progress,0.0f, 2.0f));

	}

}
