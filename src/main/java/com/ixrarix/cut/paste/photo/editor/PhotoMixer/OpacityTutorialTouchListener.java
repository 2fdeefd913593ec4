package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

@android.annotation.SuppressLint(value = "ClickableViewAccessibility")
class OpacityTutorialTouchListener implements android.view.View.OnTouchListener {
    OpacityTutorialTouchListener(ImageOpacitySeekBarListener parent) { this.parent = parent; }
    /**
     * Ends the tutorial overlay. It re-enables every button except overlay, hides all hints and
     * the toolbar, and shows lastTipLayout with the text hint. It stays attached to the toolbar,
     * so later touches repeat this. Returning true consumes the touch.
     */
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        Photoeditor7.backgroundToolButton.setEnabled(true);
        Photoeditor7.photoButton.setEnabled(true);
        Photoeditor7.opacityButton.setEnabled(true);
        Photoeditor7.removeButton.setEnabled(false);
        Photoeditor7.deleteButton.setEnabled(true);
        Photoeditor7.saveButton.setEnabled(true);
        Photoeditor7.clickBackHint.setVisibility(android.view.View.GONE);
        Photoeditor7.photoClickHint.setVisibility(android.view.View.GONE);
        Photoeditor7.adjustHint.setVisibility(android.view.View.GONE);
        Photoeditor7.selectPhotoHint.setVisibility(android.view.View.GONE);
        Photoeditor7.overlayHint.setVisibility(android.view.View.GONE);
        Photoeditor7.okHint.setVisibility(android.view.View.GONE);
        Photoeditor7.removeHint.setVisibility(android.view.View.GONE);
        Photoeditor7.seekBarHint.setVisibility(android.view.View.GONE);
        Photoeditor7.hintLayout.setVisibility(android.view.View.GONE);
        Photoeditor7.lastTipLayout.setVisibility(android.view.View.VISIBLE);
        Photoeditor7.textOneHint.setVisibility(android.view.View.VISIBLE);
        Photoeditor7.lastTipLayout.setOnTouchListener(new OpacityTutorialDismissTouchListener(this));
        return true;
    }

    private final ImageOpacitySeekBarListener parent;}
