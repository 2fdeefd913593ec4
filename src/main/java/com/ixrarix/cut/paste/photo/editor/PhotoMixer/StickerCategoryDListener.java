/*
 * Tapping its view passes StickerCategory.fourthStickers to the editor's
 * stickerAdapter.showStickers, the only editor state this handler touches.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;

class StickerCategoryDListener implements View.OnClickListener {
    final Photoeditor7 editor;

    StickerCategoryDListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.showStickers(StickerCategory.fourthStickers);
    }
}
