/*
 * Casts the current filter to cd and passes range(progress, 0, 5) to a on each progress change.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.cd;

class ScaleFactorAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	ScaleFactorAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	@Override
	public void applyProgress(int progress) {

		((cd)getFilter())
				.a(range(progress,0.0f, 5.0f));

	}

}
