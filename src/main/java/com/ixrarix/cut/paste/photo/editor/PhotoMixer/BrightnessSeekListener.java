package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Photoeditor11 owner;

    BrightnessSeekListener(Photoeditor11 outer) {
        owner = outer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Apply filter with current progress value
        if (owner.filterHelper != null) {
            owner.filterHelper.applyProgress(progress);
        }
        owner.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Another filter was used last: continue from its rendered result.
        if (owner.brightnessNeedsRebuild) {
            // Get the processed source bitmap from previous filter
            Bitmap gpuBitmap = null;
            try {
                // Rebuilding the view around this bitmap keeps earlier adjustments, so the new
                // filter applies on top of them.
                gpuBitmap = owner.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            owner.editLayout.removeAllViews();
            // Setup GPU view
            owner.gpuImageView = new GPUImageView(owner.getApplicationContext());
            owner.gpuImageView.setRatio((float) gpuBitmap.getWidth() / gpuBitmap.getHeight());
            owner.gpuImageView.setImage(gpuBitmap);
            owner.gpuImageView.requestRender();
            owner.editLayout.addView(owner.gpuImageView);
        }
        // Apply brightness filter to the source image.
        owner.applyFilter(FilterFactory.createFilter(owner, FilterType.BRIGHTNESS));
        owner.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Each slider clears only its own flag (here brightnessNeedsRebuild) and sets the others,
        // so the next different slider rebuilds from this result.
        owner.contrastNeedsRebuild = true;
        owner.brightnessNeedsRebuild = false;
        // The other filters will start from the brightness result.
        owner.saturationNeedsRebuild = true;
        owner.sharpnessNeedsRebuild = true;
    }
}
