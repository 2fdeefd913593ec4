/*
 * View click handler that ignores every tap; its stored editor reference is never read here.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final Photoeditor7 editor;

    NoOpClickListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
