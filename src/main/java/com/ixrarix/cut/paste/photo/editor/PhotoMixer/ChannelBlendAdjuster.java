/*
 * Sets the midtone of a GPUImageLevelsFilter from the seek bar's progress and keeps the black
 * point at 0 and the white point at 1.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;

class ChannelBlendAdjuster extends ProgressAdjuster {
	final FilterAdjustController owner;

	ChannelBlendAdjuster(final FilterAdjustController c) {
		super(c);
		owner = c;
	}
	@Override
	public void applyProgress(int progress) {

		((GPUImageLevelsFilter) getFilter()).setMin(
				0.0f,
				range(progress,0.0f, 1.0f),
				1.0f);

	}

}
