/*
 * Commits the typed text as a sticker. With empty text it only shows a toast and leaves the dialog
 * open. Otherwise it makes textEditView non-focusable, marks saveTextIcon as selected and hides
 * the keyboard. It then renders textEditView to a bitmap with Photoeditor7.viewToBitmap, adds that
 * bitmap to stickerView as an ImageSticker and dismisses textDialog.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.ImageSticker;
import com.ixrarix.cut.paste.photo.editor.R;

class TextConfirmListener implements View.OnClickListener {
    final Photoeditor7 editor;

    TextConfirmListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // A length of 0 is the only case rejected; text made only of spaces passes and becomes a
        // sticker.
        if (editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Both focusable flags are turned off and focus is cleared before the snapshot.
            // textEditView then stays unfocusable until other code turns the flags back on.
            editor.textEditView.setFocusableInTouchMode(false);
            editor.textEditView.setFocusable(false);
            editor.textEditView.clearFocus();
            editor.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
            editor.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
            editor.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
            editor.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
            editor.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
            editor.alignIcon.setBackgroundResource(R.drawable.btnslecotres);
            editor.saveTextIcon.setBackgroundResource(R.color.clrcod11);
            Photoeditor7.hideKeyboard(editor, editor.textEditView);
            BitmapDrawable draw = new BitmapDrawable(editor.getResources(), Photoeditor7.viewToBitmap(editor.textEditView));
            editor.stickerView.addSticker(new ImageSticker(draw));
            editor.textDialog.dismiss();
        }
    }
}
