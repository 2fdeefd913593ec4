/*
 * Passes a button tap straight to the editor's applyEditorAction and does no work of its own.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class EditorActionClick implements View.OnClickListener {
    final Photoeditor8 editor;

    EditorActionClick(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.applyEditorAction();
    }
}
