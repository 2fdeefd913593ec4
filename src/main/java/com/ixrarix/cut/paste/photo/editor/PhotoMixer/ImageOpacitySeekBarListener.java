/*
 * Drives applyEdgeBlur from a seek bar and shows the result in selectedImageView. The value is
 * stored as edgeBlurRadius and as the view's content description. Each change passes cachedBitmap
 * rather than the last output, so every value is applied to the same source bitmap. At tutorial
 * step 3, releasing the bar runs the same hint sequence as AlphaSeekBarListener2 but installs
 * OpacityTutorialTouchListener. It then saves step 4.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class ImageOpacitySeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    ImageOpacitySeekBarListener(Photoeditor7 editor) { this.editor = editor; }
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is treated as 1, so the size passed to applyEdgeBlur, the content description
        // and edgeBlurRadius never go below 1.
        if(progress == 0) {
            Photoeditor7.selectedImageView.setImageBitmap(this.editor.applyEdgeBlur(Photoeditor7.cachedBitmap, 1));
            // Progress 0 and progress 1 both store the text "1", so they give the same image and
            // description.
            Photoeditor7.selectedImageView.setContentDescription(new StringBuilder().append(1).toString());
            this.editor.edgeBlurRadius = 1;
        } else {
            Photoeditor7.selectedImageView.setImageBitmap(this.editor.applyEdgeBlur(Photoeditor7.cachedBitmap, progress));
            // The description is the value as text, so progress 12 gives "12".
            Photoeditor7.selectedImageView.setContentDescription(new StringBuilder().append(progress).toString());
            this.editor.edgeBlurRadius = progress;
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
            // The next touch on hintLayout goes to OpacityTutorialTouchListener, which ends the
            // tutorial overlay.
            Photoeditor7.hintLayout.setOnTouchListener(new OpacityTutorialTouchListener(this));
            android.content.SharedPreferences.Editor prefsEditor = Photoeditor7.preferences.edit();
            prefsEditor.putInt("tut", 4);
            prefsEditor.commit();
        }
    }

    private final Photoeditor7 editor;}
