/*
 * Sends range(progress, -10, 10) to method a of the filter, which must be an af instance or the
 * cast throws.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class BrightnessAdjuster2 extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	BrightnessAdjuster2(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((jp.co.cyberagent.android.gpuimage.af) getFilter()).a(range(progress, -10.0f, 10.0f));
	}
}
