package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Photoeditor11 owner;

    SaturationSeekListener(Photoeditor11 outer) {
        owner = outer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Apply filter with current progress
        if (owner.filterHelper != null) {
            owner.filterHelper.applyProgress(progress);
        }
        owner.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Another filter was used last: continue from its rendered result
        if (owner.saturationNeedsRebuild) {
            // Get the processed source bitmap from previous filter
            Bitmap gpuBitmap = null;
            // saturationNeedsRebuild is this slider's own flag: only this listener clears it; the
            // others set it.
            try {
                gpuBitmap = owner.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            owner.editLayout.removeAllViews();
            owner.gpuImageView = new GPUImageView(owner.getApplicationContext());
            // Ratio is width over height of the rendered bitmap, e.g. 1000x1000 gives 1.
            owner.gpuImageView.setRatio((float) gpuBitmap.getWidth() / gpuBitmap.getHeight());
            owner.gpuImageView.setImage(gpuBitmap);
            owner.gpuImageView.requestRender();
            owner.editLayout.addView(owner.gpuImageView);
        }
        // Apply saturation filter to the source image.
        owner.applyFilter(FilterFactory.createFilter(owner, FilterType.SATURATION));
        owner.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.contrastNeedsRebuild = true;
        // The other filters will start from the saturation result
        owner.brightnessNeedsRebuild = true;
        // Clearing it lets repeated saturation drags reuse the same view.
        owner.saturationNeedsRebuild = false;
        owner.sharpnessNeedsRebuild = true;
    }
}
