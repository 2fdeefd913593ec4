package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class GammaAdjuster extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	GammaAdjuster(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((jp.co.cyberagent.android.gpuimage.ap) getFilter()).a(range(progress, 0.0f, 3.0f));
	}
}
