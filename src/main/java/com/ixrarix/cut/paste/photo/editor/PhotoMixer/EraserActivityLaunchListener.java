/*
 * Opens the Eraserlibs6 activity from the Photoeditor7 editor with request code 300, so its result
 * comes back to the editor under that code.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class EraserActivityLaunchListener implements android.view.View.OnClickListener {
    EraserActivityLaunchListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        this.editor.startActivityForResult(new android.content.Intent(this.editor, com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.Eraserlibs6.class), 300);
    }

    private final Photoeditor7 editor;}
