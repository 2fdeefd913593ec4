package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;

/**
 * Shows the second sticker set in the category panel.
 */
class ToolModeBClick implements View.OnClickListener {
final Photoeditor8 editor;

ToolModeBClick(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onClick(View v) {
    editor.categoryPanel.showStickers(StickerCategory.secondStickers);
}
}
