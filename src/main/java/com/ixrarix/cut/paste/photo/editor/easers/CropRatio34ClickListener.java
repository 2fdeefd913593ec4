// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio34ClickListener implements View.OnClickListener {
    CropRatio34ClickListener(Eraser_act_cropphoto owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
