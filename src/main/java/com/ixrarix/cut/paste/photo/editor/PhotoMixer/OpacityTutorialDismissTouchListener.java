package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class OpacityTutorialDismissTouchListener implements android.view.View.OnTouchListener {
    OpacityTutorialDismissTouchListener(OpacityTutorialTouchListener parent) { this.parent = parent; }
    /**
     * Any touch on lastTipLayout hides it and is consumed. The listener stays attached.
     */
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        Photoeditor7.lastTipLayout.setVisibility(android.view.View.GONE);
        return true;
    }

    private final OpacityTutorialTouchListener parent;}
