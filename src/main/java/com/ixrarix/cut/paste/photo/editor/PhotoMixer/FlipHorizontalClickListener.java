// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class FlipHorizontalClickListener implements View.OnClickListener {
    FlipHorizontalClickListener(Photoeditor6 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
