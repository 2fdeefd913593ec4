// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class EmbossClickListener implements View.OnClickListener {
    EmbossClickListener(Photoeditor2 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
