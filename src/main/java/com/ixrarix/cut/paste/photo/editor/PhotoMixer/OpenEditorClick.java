/*
 * Opens the Photoeditor activity on top of the current editor when the view is tapped; no extras
 * are passed.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.Intent;
import android.view.View;

class OpenEditorClick implements View.OnClickListener {
final Photoeditor8 editor;

OpenEditorClick(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onClick(View view) {
    editor.startActivity(new Intent(editor, Photoeditor.class));
}
}
