// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropCustomClickListener implements View.OnClickListener {
    CropCustomClickListener(Eraser_act_cropphoto owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
