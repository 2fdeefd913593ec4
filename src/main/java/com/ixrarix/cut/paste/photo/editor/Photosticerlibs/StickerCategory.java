/*
 * Static tables only: four sticker sets of three drawable ids each, which the category buttons
 * swap between, and the palette array that the colour grids list.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * The sticker sets the category buttons switch between, and the colour palette of the text tools.
 */
public class StickerCategory {
    /**
     * This is also the dialog's opening set, since StickerResources.stickerIds refers to this same
     * array, so changing its entries changes both.
     */
    public static final int[] firstStickers = {R.drawable.stickera1, R.drawable.stickera2, R.drawable.stickera3};
    public static final int[] secondStickers = {R.drawable.stickerb1, R.drawable.stickerb2, R.drawable.stickerb3};
    public static final int[] fourthStickers = {R.drawable.stickerd1, R.drawable.stickerd2, R.drawable.stickerd3};
    public static final int[] fifthStickers = {R.drawable.stickere1, R.drawable.stickere2, R.drawable.stickere3};

    /**
     * The palette. Its first two entries are commands for the colour handlers, not colours:
     * #123123 (StickerAdapterD.NONE) and #f2f1f0 (StickerAdapterD.PICKER).
     */
    public static final int[] colors = {StickerAdapterD.NONE, StickerAdapterD.PICKER,
            0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF00ACC1, 0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41};
}
