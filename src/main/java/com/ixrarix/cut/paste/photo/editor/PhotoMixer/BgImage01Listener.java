// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class BgImage01Listener implements View.OnClickListener {
    BgImage01Listener(Photoeditor7 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
