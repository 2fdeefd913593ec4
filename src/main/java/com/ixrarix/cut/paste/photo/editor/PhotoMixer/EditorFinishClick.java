/*
 * Passes a button tap straight to the editor's finishEditor and does nothing else.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class EditorFinishClick implements View.OnClickListener {
final Photoeditor8 editor;

EditorFinishClick(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onClick(View v) {
    editor.finishEditor();
}
}
