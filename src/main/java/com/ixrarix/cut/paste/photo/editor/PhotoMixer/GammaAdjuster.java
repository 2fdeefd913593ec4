/*
 * Sets the gamma of a GPUImageGammaFilter from the progress value, using range with bounds 0 to 3;
 * any other filter type makes the cast throw.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;

class GammaAdjuster extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	GammaAdjuster(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((GPUImageGammaFilter) getFilter()).setGamma(range(progress, 0.0f, 3.0f));
	}
}
