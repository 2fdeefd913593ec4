/*
 * Opens the text background tool of the text dialog. It marks backgroundIcon as selected with the
 * clrcod11 color while the six other tool icons get the btnslecotres drawable. It then hides the
 * keyboard, shows only the background color grid and its layout, and fills that grid with a
 * StickerAdapterD over StickerCategory.colors.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterD;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.R;

class StickerTabAListener implements View.OnClickListener {
    final Photoeditor7 editor;

    StickerTabAListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.backgroundIcon.setBackgroundResource(R.color.clrcod11);
        this.editor.alignIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.saveTextIcon.setBackgroundResource(R.drawable.btnslecotres);
        Photoeditor7.hideKeyboard(this.editor, this.editor.textEditView);
        // Only backgroundColorGrid and backgroundLayout stay visible, so a single tool panel shows
        // at a time.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.textColorGrid.setVisibility(View.GONE);
        this.editor.backgroundColorGrid.setVisibility(View.VISIBLE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backgroundLayout.setVisibility(View.VISIBLE);
        this.editor.shadowLayout.setVisibility(View.GONE);
        // A new adapter replaces backgroundAdapter on every tap, and the grid stops using the
        // previous one; the editor is passed as both the first and the last constructor argument,
        // with layout photcuter21.
        this.editor.backgroundAdapter = new StickerAdapterD(this.editor, R.layout.photcuter21, StickerCategory.colors, this.editor);
        this.editor.backgroundColorGrid.setAdapter(this.editor.backgroundAdapter);
    }
}
