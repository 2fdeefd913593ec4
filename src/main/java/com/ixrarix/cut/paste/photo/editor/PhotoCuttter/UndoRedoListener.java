// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

public interface UndoRedoListener {
    void updateUndo(boolean enabled, int count);

    void updateRedo(boolean enabled, int count);
}
