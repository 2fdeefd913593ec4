/*
 * Opens the text color tool of the text dialog. It highlights textColorIcon with clrcod11 and
 * resets the six other icons to btnslecotres. It then hides the keyboard, shows only
 * textColorGrid, and fills it with a StickerAdapterH over StickerCategory.colors.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterH;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.R;

class StickerTabHListener implements View.OnClickListener {
    final Photoeditor7 editor;

    StickerTabHListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        // This is the only icon given the clrcod11 color background, which marks it as the
        // selected tool.
        this.editor.textColorIcon.setBackgroundResource(R.color.clrcod11);
        this.editor.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.alignIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.saveTextIcon.setBackgroundResource(R.drawable.btnslecotres);
        Photoeditor7.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.textColorGrid.setVisibility(View.VISIBLE);
        this.editor.backgroundColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        // Unlike the background and shadow tabs, no extra layout becomes visible here. Both
        // backgroundLayout and shadowLayout are hidden, so only the color grid remains.
        this.editor.backgroundLayout.setVisibility(View.GONE);
        this.editor.shadowLayout.setVisibility(View.GONE);
        // A new adapter replaces textColorAdapter on every tap. It is built from
        // StickerCategory.colors with layout photcuter21.
        this.editor.textColorAdapter = new StickerAdapterH(this.editor, R.layout.photcuter21, StickerCategory.colors, this.editor);
        this.editor.textColorGrid.setAdapter(this.editor.textColorAdapter);
    }
}
