/*
 * Reacts to events from the sticker view. Every callback logs its name under Photoeditor8.TAG, and
 * the click callback is the only one that does more, selecting a clicked ImageSticker.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.util.Log;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.ImageSticker;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCallback;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerItem;

class StickerEventListener2 implements StickerCallback {
final Photoeditor8 editor;

StickerEventListener2(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onStickerClicked(StickerItem sticker) {
    // Other sticker types are not selected, but the click is still logged.
    if (sticker instanceof ImageSticker) {
        editor.stickerView.selectSticker(sticker);
        // invalidate asks the view to redraw so the new selection is drawn.
        editor.stickerView.invalidate();
    }
    Log.d(Photoeditor8.TAG, "onStickerClicked");
}

@Override
public void onStickerDeleted(StickerItem sticker) {
    Log.d(Photoeditor8.TAG, "onStickerDeleted");
}

@Override
public void onStickerDragFinished(StickerItem sticker) {
    Log.d(Photoeditor8.TAG, "onStickerDragFinished");
}

@Override
public void onStickerZoomFinished(StickerItem sticker) {
    Log.d(Photoeditor8.TAG, "onStickerZoomFinished");
}

@Override
public void onStickerFlipped(StickerItem sticker) {
    Log.d(Photoeditor8.TAG, "onStickerFlipped");
}

@Override
public void onDoubleTapped(StickerItem sticker) {
    Log.d(Photoeditor8.TAG, "onDoubleTapped: double tap will be with two click");
}
}
