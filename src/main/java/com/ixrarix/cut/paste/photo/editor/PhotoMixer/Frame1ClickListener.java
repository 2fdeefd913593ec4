// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class Frame1ClickListener implements View.OnClickListener {
    Frame1ClickListener(Photoeditor owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
