// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class SaveEditedClickListener implements View.OnClickListener {
    SaveEditedClickListener(Photoeditor6 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
