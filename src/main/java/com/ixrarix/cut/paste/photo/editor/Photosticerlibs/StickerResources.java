/*
 * stickerIds is the very array StickerCategory.firstStickers, not a copy.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

/**
 * The stickers the sticker dialog opens with.
 */
public class StickerResources {
    public static final int[] stickerIds = StickerCategory.firstStickers;
}
