/*
 * Events StickerView reports to the listener set with setOnStickerOperationListener; the two
 * default methods let implementers ignore additions and double taps.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

/**
 * Told by StickerView what the user did with a sticker.
 */
public interface StickerCallback {
    default void onStickerAdded(StickerItem sticker) {
    }

    void onStickerClicked(StickerItem sticker);

    void onStickerDeleted(StickerItem sticker);

    void onStickerDragFinished(StickerItem sticker);

    void onStickerZoomFinished(StickerItem sticker);

    void onStickerFlipped(StickerItem sticker);

    default void onDoubleTapped(StickerItem sticker) {
    }
}
