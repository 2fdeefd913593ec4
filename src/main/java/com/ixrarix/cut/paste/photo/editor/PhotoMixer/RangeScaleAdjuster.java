package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.bn;

class RangeScaleAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	RangeScaleAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	/**
	 * Bounds run from 1 to 100, not from 0. The filter must be a bn, or the cast throws.
	 */
	@Override
	public void applyProgress(int progress) {

		((bn)getFilter()).a(range(progress,1.0f, 100.0f));

	}

}
