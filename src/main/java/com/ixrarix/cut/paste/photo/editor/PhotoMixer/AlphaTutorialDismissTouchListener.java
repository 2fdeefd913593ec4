/*
 * Hides lastTipLayout on any touch and consumes the event. The listener stays attached, so a later
 * touch only hides the tip again.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class AlphaTutorialDismissTouchListener implements android.view.View.OnTouchListener {
    AlphaTutorialDismissTouchListener(AlphaTutorialTouchListener parent) { this.parent = parent; }
    @android.annotation.SuppressLint(value={"ClickableViewAccessibility"})
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        Photoeditor7.lastTipLayout.setVisibility(android.view.View.GONE);
        return true;
    }

    private final AlphaTutorialTouchListener parent;}
