/*
 * Highlights the keyboard button, resets the other tool buttons and toggles the on-screen keyboard
 * through the system InputMethodManager.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixrarix.cut.paste.photo.editor.R;

class KeyboardToggleClick implements View.OnClickListener {
    final Photoeditor8 editor;

    KeyboardToggleClick(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.color.clrcod11);
        editor.fontButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.textButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.stickerButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.frameButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.alignButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.doneButton.setBackgroundResource(R.drawable.btnslecotres);
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each tap flips the keyboard between shown and hidden, with SHOW_FORCED used when showing
        // and HIDE_IMPLICIT_ONLY when hiding; unlike the tab buttons, no panel visibility changes
        // here.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
