/*
 * Forwards a click to the Photoeditor7 editor, which opens its remove-photo dialog through
 * showRemovePhotoDialog.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class EditorActionClickListener implements android.view.View.OnClickListener {
    EditorActionClickListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        this.editor.showRemovePhotoDialog();
    }

    private final Photoeditor7 editor;}
