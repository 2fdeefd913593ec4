// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class GammaClickListener implements View.OnClickListener {
    GammaClickListener(Photoeditor2 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
