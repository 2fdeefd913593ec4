/*
 * Handles the align button of the text dialog. It marks alignIcon as the selected tool, then
 * advances the editor's alignMode and applies the matching gravity to textEditView and the
 * matching image to alignIcon.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.Gravity;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.R;

class TextAlignToggleListener implements View.OnClickListener {
    final Photoeditor7 editor;

    TextAlignToggleListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.alignIcon.setBackgroundResource(R.color.clrcod11);
        this.editor.saveTextIcon.setBackgroundResource(R.drawable.btnslecotres);
        // Cycles center -> left -> right -> center
        if (this.editor.alignMode == 1) {
            this.editor.alignMode = 2;
            this.editor.textEditView.setGravity(Gravity.LEFT);
            this.editor.alignIcon.setImageResource(R.drawable.align_left);
        } else if (this.editor.alignMode == 2) {
            this.editor.alignMode = 3;
            this.editor.textEditView.setGravity(Gravity.RIGHT);
            this.editor.alignIcon.setImageResource(R.drawable.align_right);
        } else if (this.editor.alignMode == 3) {
            this.editor.alignMode = 1;
            this.editor.textEditView.setGravity(Gravity.CENTER);
            this.editor.alignIcon.setImageResource(R.drawable.align_center);
        }
    }
}
