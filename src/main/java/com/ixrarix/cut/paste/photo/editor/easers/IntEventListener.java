/*
 * Callback that receives integer updates for two separate values, one method for each.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

public interface IntEventListener {
    void onFirstValueChanged(int value);

    void onSecondValueChanged(int value);
}
