// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropSaveClickListener implements View.OnClickListener {
    CropSaveClickListener(Eraser_act_cropphoto owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
