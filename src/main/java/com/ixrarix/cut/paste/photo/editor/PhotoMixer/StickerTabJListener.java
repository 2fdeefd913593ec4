/*
 * Opens the font tool of the text dialog. It highlights styleIcon with clrcod11 and resets the six
 * other icons to btnslecotres. It then hides the keyboard, shows only fontGrid, and fills it with
 * a StickerAdapterJ built from the editor's font list.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterJ;
import com.ixrarix.cut.paste.photo.editor.R;

class StickerTabJListener implements View.OnClickListener {
    final Photoeditor7 editor;

    StickerTabJListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.styleIcon.setBackgroundResource(R.color.clrcod11);
        this.editor.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.alignIcon.setBackgroundResource(R.drawable.btnslecotres);
        this.editor.saveTextIcon.setBackgroundResource(R.drawable.btnslecotres);
        Photoeditor7.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.textColorGrid.setVisibility(View.GONE);
        this.editor.backgroundColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backgroundLayout.setVisibility(View.GONE);
        this.editor.shadowLayout.setVisibility(View.GONE);
        // Font entries come from the editor's fontPaths rather than StickerCategory, and use
        // layout photcuter19. A new StickerAdapterJ replaces fontAdapter on every tap, with the
        // editor passed as both the first and the last argument.
        this.editor.fontAdapter = new StickerAdapterJ(this.editor, R.layout.photcuter19, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(this.editor.fontAdapter);
    }
}
