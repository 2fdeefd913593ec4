/*
 * Opens a color picker dialog preset to Photoeditor10's current borderColor, and hands the chosen
 * color to ColorPickerListener, which stores it and redraws the border.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class ColorPickerClickListener implements View.OnClickListener {

    final Photoeditor10 owner;

    ColorPickerClickListener(Photoeditor10 outer) {
        owner = outer;
    }

    /**
     * A new dialog is built on each click, so it always starts from the latest borderColor.
     */
    @Override
    public void onClick(View v) {
        // Initialize color picker dialog.
        yuku.ambilwarna.AmbilWarnaDialog ambilWarnaDialog = new yuku.ambilwarna.AmbilWarnaDialog(owner, owner.borderColor,
                new ColorPickerListener(this));

        // show the color picker dialog.
        ambilWarnaDialog.show();
    }

}
