package com.ixrarix.cut.paste.photo.editor.easers;

/**
 * Callback for two toggles, each reporting whether it is enabled together with its step count.
 */
public interface ToggleListener {
    void onFirstToggled(boolean enabled, int count);

    void onSecondToggled(boolean enabled, int count);
}
