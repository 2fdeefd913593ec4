// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class RotateLeftClickListener implements View.OnClickListener {
    RotateLeftClickListener(Photoeditor6 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
