/*
 * Sets the colour levels of a GPUImagePosterizeFilter from the seek bar's progress, using the int
 * overload of range bounded from 1 to 50.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;

class IntStepAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	IntStepAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	@Override
	public void applyProgress(int progress) {

		((GPUImagePosterizeFilter) getFilter())
				.setColorLevels(range(progress,1, 50));

	}

}
