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
        // Each change starts again from resultBitmap, not the bordered sourceBitmap, with the
        // stored borderColor.
        owner.sourceBitmap = owner.addBorder(owner.resultBitmap, owner.borderWidth, owner.borderColor);
        owner.interimImageView.setImageBitmap(owner.sourceBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
