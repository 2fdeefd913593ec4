/*
 * Casts the current filter to av and passes one value, range(progress, -0.3, 0.3), to both a and b
 * on each progress change.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.av;

class OffsetPairAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	OffsetPairAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	@Override
	public void applyProgress(int progress) {

		((av)getFilter())
				.a(range(progress,-0.3f, 0.3f));
		((av)getFilter())
				.b(range(progress,-0.3f, 0.3f));

	}

}
