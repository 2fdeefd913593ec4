package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Photoeditor11 owner;

    ContrastSeekListener(Photoeditor11 outer) {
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
        if (owner.contrastNeedsRebuild) {
            // Get the processed source bitmap from previous filter
            Bitmap gpuBitmap = null;
            // contrastNeedsRebuild is this slider's own flag: only this listener clears it, and the
            // other three set it.
            try {
                gpuBitmap = owner.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            owner.editLayout.removeAllViews();
            owner.gpuImageView = new GPUImageView(owner.getApplicationContext());
            // Ratio is width over height of the rendered bitmap, e.g. 1200x800 gives 1.5.
            owner.gpuImageView.setRatio((float) gpuBitmap.getWidth() / gpuBitmap.getHeight());
            owner.gpuImageView.setImage(gpuBitmap);
            owner.gpuImageView.requestRender();
            owner.editLayout.addView(owner.gpuImageView);
        }
        // Apply contrast filter to the source image.
        owner.applyFilter(FilterFactory.createFilter(owner, FilterType.CONTRAST));
        owner.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clearing contrastNeedsRebuild lets repeated contrast drags reuse the same view.
        owner.contrastNeedsRebuild = false;
        // The other filters will start from the contrast result
        owner.brightnessNeedsRebuild = true;
        owner.saturationNeedsRebuild = true;
        owner.sharpnessNeedsRebuild = true;
    }
}
