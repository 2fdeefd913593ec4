/*
 * One callback per picker grid: a sticker drawable id, a font path, or a colour for the text, its
 * background or its shadow.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

/**
 * Receives the taps of the sticker, font and colour grids.
 */
public interface StickerPickListener {
    void onStickerPicked(int stickerResId);

    /** fontPath.toString() is the font's asset path. */
    void onFontPicked(Object fontPath);

    void onTextColorPicked(int color);

    void onBackgroundColorPicked(int color);

    void onShadowColorPicked(int color);
}
