/*
 * Switches the bottom panel to the frame tab. The frame button gets the clrcod11 colour and the
 * other tool buttons get btnslecotres, and the text editor is reset. The frame list and its
 * options row are then the only panels left visible.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterF;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.R;

class FrameTabClick implements View.OnClickListener {
    final Photoeditor8 editor;

    FrameTabClick(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.fontButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.textButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.frameButton.setBackgroundResource(R.color.clrcod11);
        editor.stickerButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.alignButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.doneButton.setBackgroundResource(R.drawable.btnslecotres);
        // The text editor is reset before the panels switch, the same order the font, text and
        // sticker tabs use.
        Photoeditor8.resetTextEditor(editor, editor.textInput);
        editor.textList.setVisibility(View.GONE);
        editor.fontList.setVisibility(View.GONE);
        editor.stickerList.setVisibility(View.GONE);
        editor.frameList.setVisibility(View.VISIBLE);
        editor.stickerOptions.setVisibility(View.GONE);
        // Unlike the font and text tabs, this tab also shows frameOptions beside its list.
        editor.frameOptions.setVisibility(View.VISIBLE);
        // A new adapter is built on every tap, using the colour palette. StickerTabClick uses the
        // same palette.
        editor.frameAdapter = new StickerAdapterF(editor, R.layout.photcuter21, StickerCategory.colors, editor);
        editor.frameList.setAdapter(editor.frameAdapter);
    }
}
