/*
 * Ends the tutorial overlay that AlphaSeekBarListener2 installed on hintLayout. It re-enables the
 * tool buttons and hides every hint along with hintLayout itself. It then shows lastTipLayout with
 * textOneHint and hands that tip a dismiss listener. Returning true consumes the touch, so it does
 * not reach the views underneath.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class AlphaTutorialTouchListener implements android.view.View.OnTouchListener {
    AlphaTutorialTouchListener(AlphaSeekBarListener2 parent) { this.parent = parent; }
    @android.annotation.SuppressLint(value={"ClickableViewAccessibility"})
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        Photoeditor7.backgroundToolButton.setEnabled(true);
        Photoeditor7.photoButton.setEnabled(true);
        Photoeditor7.opacityButton.setEnabled(true);
        // removeButton is the only tool button that stays disabled after the tutorial.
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
        // The next touch on the tip goes to AlphaTutorialDismissTouchListener, which hides it.
        Photoeditor7.lastTipLayout.setOnTouchListener(new AlphaTutorialDismissTouchListener(this));
        return true;
    }

    private final AlphaSeekBarListener2 parent;}
