/*
 * Click handler that takes no action when its view is clicked; it only stores the Photoeditor8
 * editor.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class EmptyClickListener implements android.view.View.OnClickListener {
    EmptyClickListener(Photoeditor8 editor) {
        this.editor = editor;
    }

    public void onClick(android.view.View view) {
    }

    private final Photoeditor8 editor;
}
