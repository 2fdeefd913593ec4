/*
 * Runs later on the UI thread, after FocusKeyboardListener posts it, and asks the input method
 * manager to show the soft keyboard for the editor's textEditView.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final FocusKeyboardListener focusListener;

    ShowKeyboardRunnable(FocusKeyboardListener listener) {
        this.focusListener = listener;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) this.focusListener.editor.getSystemService(Photoeditor7.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        imm.showSoftInput(this.focusListener.editor.textEditView, InputMethodManager.SHOW_IMPLICIT);
    }
}
