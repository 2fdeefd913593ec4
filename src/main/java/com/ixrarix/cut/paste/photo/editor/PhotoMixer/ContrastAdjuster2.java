/*
 * Sends range(progress, 0, 4) to method b of the filter, which must be an ad instance or the cast
 * throws.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class ContrastAdjuster2 extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	ContrastAdjuster2(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((jp.co.cyberagent.android.gpuimage.ad) getFilter()).b(range(progress, 0.0f, 4.0f));
	}
}
