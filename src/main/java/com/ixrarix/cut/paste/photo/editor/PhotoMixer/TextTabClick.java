/*
 * Switches the bottom panel to the text tab. The text button gets clrcod11 and the other tool
 * buttons get btnslecotres, and the text editor is reset. textList is the only list left visible,
 * and both option rows are hidden.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterH;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.R;

class TextTabClick implements View.OnClickListener {
final Photoeditor8 editor;

TextTabClick(Photoeditor8 editor) {
    this.editor = editor;
}

@Override
public void onClick(View v) {
    editor.fontButton.setBackgroundResource(R.drawable.btnslecotres);
    editor.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
    editor.textButton.setBackgroundResource(R.color.clrcod11);
    editor.stickerButton.setBackgroundResource(R.drawable.btnslecotres);
    editor.frameButton.setBackgroundResource(R.drawable.btnslecotres);
    editor.alignButton.setBackgroundResource(R.drawable.btnslecotres);
    editor.doneButton.setBackgroundResource(R.drawable.btnslecotres);
    // The text editor is reset before the lists are switched.
    Photoeditor8.resetTextEditor(editor, editor.textInput);
    editor.fontList.setVisibility(View.GONE);
    editor.textList.setVisibility(View.VISIBLE);
    editor.stickerList.setVisibility(View.GONE);
    editor.frameList.setVisibility(View.GONE);
    editor.stickerOptions.setVisibility(View.GONE);
    editor.frameOptions.setVisibility(View.GONE);
    // A new adapter is built on every tap, using the colour palette.
    editor.textAdapter = new StickerAdapterH(editor, R.layout.photcuter21, StickerCategory.colors, editor);
    // The adapter gets StickerCategory.colors, the palette the sticker and frame tabs also use,
    // while the font tab's adapter gets fontNames.
    editor.textList.setAdapter(editor.textAdapter);
}
}
