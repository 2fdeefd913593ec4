/*
 * Sends range(progress, 0, 1) to method a of the filter, which must be an ab instance or the cast
 * throws.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class OpacityAdjuster extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	OpacityAdjuster(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((jp.co.cyberagent.android.gpuimage.ab) getFilter()).a(range(progress, 0.0f, 1.0f));
	}
}
