/*
 * Sets shadows and highlights of a GPUImageHighlightShadowFilter to the same value,
 * range(progress, 0, 1), so a single seek bar moves both settings together.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;

class DualUnitAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	DualUnitAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	@Override
	public void applyProgress(int progress) {

		((GPUImageHighlightShadowFilter) getFilter())
				.setShadows(range(progress,0.0f, 1.0f));
		((GPUImageHighlightShadowFilter) getFilter())
				.setHighlights(range(progress,0.0f, 1.0f));

	}

}
