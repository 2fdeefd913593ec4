/*
 * On any focus change of its view, gained or lost, posts a ShowKeyboardRunnable to textEditView's
 * message queue to show the soft keyboard.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FocusKeyboardListener implements View.OnFocusChangeListener {
    final Photoeditor7 editor;

    FocusKeyboardListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.editor.textEditView.post(new ShowKeyboardRunnable(this));
    }
}
