/*
 * Callback with a single notification, sent without arguments, that some work has finished.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

public interface FinishListener {
    void onFinished();
}
