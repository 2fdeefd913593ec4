/*
 * Cycles the text input's alignment each time the align button is tapped, keeping the step in
 * alignMode and setting the button icon to match. The align button is highlighted and the other
 * tool buttons are reset.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.Gravity;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class TextAlignToggleClick implements View.OnClickListener {
    final Photoeditor8 editor;

    TextAlignToggleClick(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.fontButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.textButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.stickerButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.frameButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.alignButton.setBackgroundResource(R.color.clrcod11);
        editor.doneButton.setBackgroundResource(R.drawable.btnslecotres);
        // Cycles center -> left -> right -> center
        if (editor.alignMode == 1) {
            editor.alignMode = 2;
            editor.textInput.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.align_left);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textInput.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.align_right);
        } else if (editor.alignMode == 3) {
            editor.alignMode = 1;
            editor.textInput.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.align_center);
        }
    }
}
