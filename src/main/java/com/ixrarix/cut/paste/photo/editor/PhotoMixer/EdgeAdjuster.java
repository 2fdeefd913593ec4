/*
 * Feeds one progress value to two setters of the w filter: a gets range with bounds 0 to 0.06, and
 * b gets range with bounds 0 to 0.006.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class EdgeAdjuster extends ProgressAdjuster {
	final FilterAdjustController mMixer;

	EdgeAdjuster(final FilterAdjustController mixer) {
		super(mixer);
		mMixer = mixer;
	}

	@Override
	public void applyProgress(final int progress) {
		((jp.co.cyberagent.android.gpuimage.w) getFilter()).a(range(progress, 0.0f, 0.06f));
		((jp.co.cyberagent.android.gpuimage.w) getFilter()).b(range(progress, 0.0f, 0.006f));
	}
}
