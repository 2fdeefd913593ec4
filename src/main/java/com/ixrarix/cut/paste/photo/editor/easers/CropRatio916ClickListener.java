// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

class CropRatio916ClickListener implements View.OnClickListener {
    CropRatio916ClickListener(Eraser_act_cropphoto owner) {
    }

    @Override
    public void onClick(View v) {
    }
}
