// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

class ShowRunnable implements Runnable {
    ShowRunnable(PhotoCutView view) {
    }

    @Override
    public void run() {
    }
}
