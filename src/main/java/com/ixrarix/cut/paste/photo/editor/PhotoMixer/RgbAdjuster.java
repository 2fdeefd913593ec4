/*
 * Builds three floats from one progress value and passes them as an array to method b of the p
 * filter.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class RgbAdjuster extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	RgbAdjuster(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((jp.co.cyberagent.android.gpuimage.p) getFilter())
				.b(new float[] {
						range(progress, 0.0f, 1.0f),
						range(progress / 2, 0.0f, 1.0f),
						range(progress / 3, 0.0f, 1.0f) });
	}
}
