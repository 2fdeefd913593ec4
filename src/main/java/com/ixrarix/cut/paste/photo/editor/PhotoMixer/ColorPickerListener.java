package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class ColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final ColorPickerClickListener owner;

    ColorPickerListener(ColorPickerClickListener outer) {
        owner = outer;
    }

    /**
     * This callback changes nothing, so borderColor keeps its previous value.
     */
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    // Set the border color and apply border with new color.
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Same redraw as the width slider: starts from sourceBitmap with the stored borderWidth.
        owner.owner.borderColor = color;
        owner.owner.resultBitmap = owner.owner.addBorder(owner.owner.sourceBitmap, owner.owner.borderWidth, owner.owner.borderColor);
        owner.owner.interimImageView.setImageBitmap(owner.owner.resultBitmap);
    }
}
