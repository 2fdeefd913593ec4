/*
 * Switches the editor's bottom panel to the font tab. The font button gets the clrcod11 colour
 * while the other tool buttons get the btnslecotres drawable, and the text editor is reset. Only
 * the font list stays visible, and it is given a fresh StickerAdapterJ built over fontNames.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterJ;
import com.ixrarix.cut.paste.photo.editor.R;

class FontTabClick implements View.OnClickListener {
    final Photoeditor8 editor;

    FontTabClick(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.fontButton.setBackgroundResource(R.color.clrcod11);
        editor.textButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.stickerButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.frameButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.alignButton.setBackgroundResource(R.drawable.btnslecotres);
        editor.doneButton.setBackgroundResource(R.drawable.btnslecotres);
        Photoeditor8.resetTextEditor(editor, editor.textInput);
        editor.fontList.setVisibility(View.VISIBLE);
        editor.textList.setVisibility(View.GONE);
        editor.stickerList.setVisibility(View.GONE);
        editor.frameList.setVisibility(View.GONE);
        editor.stickerOptions.setVisibility(View.GONE);
        editor.frameOptions.setVisibility(View.GONE);
        // A new adapter is created and stored in fontAdapter on every tap rather than the old one
        // being reused.
        editor.fontAdapter = new StickerAdapterJ(editor, R.layout.photcuter19, editor.fontNames, editor);
        editor.fontList.setAdapter(editor.fontAdapter);
    }
}
