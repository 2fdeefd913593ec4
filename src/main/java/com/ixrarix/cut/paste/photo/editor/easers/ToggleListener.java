package com.ixrarix.cut.paste.photo.editor.easers;

/**
 * Callback for two toggles, each reporting its checked state together with an int value.
 */
public interface ToggleListener {
    void onFirstToggled(boolean checked, int value);

    void onSecondToggled(boolean checked, int value);
}
