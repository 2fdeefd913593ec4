/*
 * Sticker callback for a Photoeditor7 whose six handlers, for add, click, delete, drag end, zoom
 * end and flip, all have empty bodies, so none of these sticker events causes any action in this
 * class.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCallback;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerItem;

class StickerEventListener implements StickerCallback {
    final Photoeditor7 editor;

    StickerEventListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onStickerAdded(StickerItem item) {
    }

    @Override
    public void onStickerClicked(StickerItem item) {
    }

    @Override
    public void onStickerDeleted(StickerItem item) {
    }

    @Override
    public void onStickerDragFinished(StickerItem item) {
    }

    @Override
    public void onStickerZoomFinished(StickerItem item) {
    }

    @Override
    public void onStickerFlipped(StickerItem item) {
    }
}
