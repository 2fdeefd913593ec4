/*
 * Maps the seek bar position to the selected photo's alpha and moves the tutorial on when dragging
 * ends. The mapping is inverted, so a higher progress gives a more transparent photo. It reads and
 * writes static Photoeditor7 fields that the editor's other listeners share. At tutorial step 3,
 * releasing the bar shows the overlay, ok and remove hints and disables the six tool buttons. It
 * then installs AlphaTutorialTouchListener on hintLayout and saves step 4.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class AlphaSeekBarListener2 implements android.widget.SeekBar.OnSeekBarChangeListener {
    AlphaSeekBarListener2(Photoeditor7 editor) { this.editor = editor; }
    @android.annotation.SuppressLint(value={"NewApi"})
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // Subtracting from the max inverts the scale: with a max of 255, progress 0 gives alpha
        // 255 (opaque) and progress 255 gives 0.
        int alpha = (Photoeditor7.alphaSeekBar.getMax() - progress);
        if(Photoeditor7.selectedImageView != null) {
            // On API levels up to JELLY_BEAN the older setAlpha(int) is used, and newer levels use
            // setImageAlpha.
            if(android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                Photoeditor7.selectedImageView.setAlpha(alpha);
            } else {
                Photoeditor7.selectedImageView.setImageAlpha(alpha);
            }
        }
    }

    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        // The default 9 keeps this branch closed when no tutorial step has been stored.
        if(Photoeditor7.preferences.getInt("tut", 9) == 3) {
            Photoeditor7.clickBackHint.setVisibility(android.view.View.GONE);
            Photoeditor7.photoClickHint.setVisibility(android.view.View.GONE);
            Photoeditor7.adjustHint.setVisibility(android.view.View.GONE);
            Photoeditor7.selectPhotoHint.setVisibility(android.view.View.GONE);
            Photoeditor7.seekBarHint.setVisibility(android.view.View.GONE);
            Photoeditor7.overlayHint.setVisibility(android.view.View.VISIBLE);
            Photoeditor7.okHint.setVisibility(android.view.View.VISIBLE);
            Photoeditor7.removeHint.setVisibility(android.view.View.VISIBLE);
            Photoeditor7.backgroundToolButton.setEnabled(false);
            Photoeditor7.photoButton.setEnabled(false);
            Photoeditor7.opacityButton.setEnabled(false);
            Photoeditor7.removeButton.setEnabled(false);
            Photoeditor7.deleteButton.setEnabled(false);
            Photoeditor7.saveButton.setEnabled(false);
            // The next touch on hintLayout goes to AlphaTutorialTouchListener, which ends the
            // tutorial overlay.
            Photoeditor7.hintLayout.setOnTouchListener(new AlphaTutorialTouchListener(this));
            android.content.SharedPreferences.Editor prefsEditor = Photoeditor7.preferences.edit();
            prefsEditor.putInt("tut", 4);
            prefsEditor.commit();
        }
    }

    private final Photoeditor7 editor;}
