/*
 * Callback interface through which the eraser view reports mode changes and single-pointer touch
 * actions.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

public interface EraserActionListener {
    public void onModeChanged(int currentMode);

    public void onTouchAction(int action);
}
