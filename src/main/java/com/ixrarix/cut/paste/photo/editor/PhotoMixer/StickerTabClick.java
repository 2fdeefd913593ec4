/*
 * Switches the bottom panel to the sticker tab. The sticker button gets clrcod11 while the other
 * tool buttons get btnslecotres, and the text editor is reset. The sticker list and its options
 * row are then the only visible panels.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterD;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.R;

class StickerTabClick implements View.OnClickListener {
    final Photoeditor8 editor;

    StickerTabClick(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.fontButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.textButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.frameButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.stickerButton.setBackgroundResource(R.color.clrcod11);
        editor.alignButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.doneButton.setBackgroundResource(R.drawable.btnslecotres);
        // The text editor is reset before the panels switch, the same order the font, text and
        // frame tabs use.
        Photoeditor8.resetTextEditor(editor, editor.textInput);
        editor.textList.setVisibility(View.GONE);
        editor.fontList.setVisibility(View.GONE);
        editor.stickerList.setVisibility(View.VISIBLE);
        editor.frameList.setVisibility(View.GONE);
        // frameOptions is hidden here and stickerOptions is hidden by the frame tab, so after any
        // of the four tab taps at most one options row shows.
        editor.stickerOptions.setVisibility(View.VISIBLE);
        editor.frameOptions.setVisibility(View.GONE);
        // A new adapter is built on every tap, using the colour palette. FrameTabClick uses the same
        // palette.
        editor.stickerAdapter = new StickerAdapterD(editor, R.layout.photcuter21, StickerCategory.colors, editor);
        editor.stickerList.setAdapter(editor.stickerAdapter);
    }
}
