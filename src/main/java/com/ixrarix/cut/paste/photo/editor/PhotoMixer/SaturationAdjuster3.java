/*
 * Sends range(progress, 0, 5) to method a of the filter, which must be an h instance or the cast
 * throws.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class SaturationAdjuster3 extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	SaturationAdjuster3(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((jp.co.cyberagent.android.gpuimage.h) getFilter()).a(range(progress, 0.0f, 5.0f));
	}
}
