/*
 * Reacts only when the user releases the feather slider; moves during the drag are ignored.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Eraser_act_fether activity;

    SeekBarListener(Eraser_act_fether activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        // Progress 0 means no feathering: the erased bitmap is shown unchanged and becomes the
        // current bitmap.
        if (seekbar.getProgress() == 0) {
            activity.imageView.setImageBitmap(Eraser_act_fether.currentBitmap = Eraser_act_maineraser.erasedBitmap);
            return;
        }
        // Any other value is passed to applyFeather with the erased bitmap as the source, so each
        // release starts again from the unfeathered image rather than from the previous result.
        activity.applyFeather(Eraser_act_maineraser.erasedBitmap, seekbar.getProgress());
    }
}
