package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;

/**
 * Tapping this toolbar option shows the fourth sticker set in the category panel.
 */
class ToolbarOptionClick implements View.OnClickListener {
final Photoeditor8 editor;

ToolbarOptionClick(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onClick(View v) {
    editor.categoryPanel.showStickers(StickerCategory.fourthStickers);
}
}
