// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
    FlipVerticalClickListener(Photoeditor6 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
