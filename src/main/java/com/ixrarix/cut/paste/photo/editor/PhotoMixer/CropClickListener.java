// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class CropClickListener implements View.OnClickListener {
    CropClickListener(Photoeditor7 owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
