// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class RgbDilationClickListener implements View.OnClickListener {
    RgbDilationClickListener(Photoeditor2 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
