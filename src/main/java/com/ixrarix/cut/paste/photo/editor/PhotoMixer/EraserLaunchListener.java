/*
 * Hides the seek bar panel, then opens the Eraserlibs6 activity with request code 1.
 * EraserActivityLaunchListener opens the same activity with code 300.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class EraserLaunchListener implements android.view.View.OnClickListener {
    EraserLaunchListener(Photoeditor7 editor) { this.editor = editor; }
    public void onClick(android.view.View view) {
        Photoeditor7.seekBarLayout.setVisibility(android.view.View.GONE);
        this.editor.startActivityForResult(new android.content.Intent(this.editor, com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.Eraserlibs6.class), 1);
    }

    private final Photoeditor7 editor;}
