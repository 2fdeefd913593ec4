package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.widget.SeekBar;

class AdjustProgressListener implements SeekBar.OnSeekBarChangeListener {

    final Photoeditor10 owner;

    AdjustProgressListener(Photoeditor10 outer) {
        owner = outer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Update result image with progress
        owner.borderWidth = progress;
        // Each change starts again from sourceBitmap, not the bordered resultBitmap, with the
        // stored borderColor.
        owner.resultBitmap = owner.addBorder(owner.sourceBitmap, owner.borderWidth, owner.borderColor);
        owner.interimImageView.setImageBitmap(owner.resultBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
