/*
 * Opens the text shadow tool of the text dialog. It highlights shadowIcon, hides the keyboard,
 * shows the shadow color grid with its layout while hiding the other panels, and fills the grid
 * with a StickerAdapterF over the shared color list.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterF;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.R;

class StickerTabDListener implements View.OnClickListener {
    final Photoeditor7 editor;

    StickerTabDListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        // clrcod11 as a color background marks shadowIcon as the active tool. Every other icon is
        // reset to btnslecotres, so only one icon looks selected after the tap.
        this.editor.shadowIcon.setBackgroundResource(R.color.clrcod11);
        this.editor.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.alignIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.saveTextIcon.setBackgroundResource(R.drawable.btnslecotres);
        Photoeditor7.hideKeyboard(this.editor, this.editor.textEditView);
        // Only shadowColorGrid and shadowLayout stay visible, so a single tool panel shows at a
        // time.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.textColorGrid.setVisibility(View.GONE);
        this.editor.backgroundColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.editor.backgroundLayout.setVisibility(View.GONE);
        this.editor.shadowLayout.setVisibility(View.VISIBLE);
        // A new adapter replaces shadowAdapter on every tap. It is built from
        // StickerCategory.colors with layout photcuter21.
        this.editor.shadowAdapter = new StickerAdapterF(this.editor, R.layout.photcuter21, StickerCategory.colors, this.editor);
        this.editor.shadowColorGrid.setAdapter(this.editor.shadowAdapter);
    }
}
