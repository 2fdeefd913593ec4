/*
 * Marks the keyboard tool as active by giving keyboardIcon a solid color. The six other text tool
 * icons get their selector background back. It then toggles the soft keyboard.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import com.ixrarix.cut.paste.photo.editor.R;

class ToolbarResetClickListener implements android.view.View.OnClickListener {
    ToolbarResetClickListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        // Only keyboardIcon gets the plain color resource, which marks it as the selected tool.
        editor.keyboardIcon.setBackgroundResource(R.color.clrcod11);
        editor.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        editor.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        editor.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        editor.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        editor.alignIcon.setBackgroundResource(R.drawable.btnslecotres);
        editor.saveTextIcon.setBackgroundResource(R.drawable.btnslecotres);
        ((android.view.inputmethod.InputMethodManager) editor.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_FORCED, android.view.inputmethod.InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private final Photoeditor7 editor;}
