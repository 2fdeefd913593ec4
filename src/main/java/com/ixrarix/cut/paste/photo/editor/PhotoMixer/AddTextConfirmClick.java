/*
 * Turns the typed text into an image sticker when the confirm button is tapped. With an empty
 * input it only shows a toast and the dialog stays open. Otherwise the input loses focus, the tool
 * buttons are reset with the done button given the clrcod11 colour, and the input is rendered to a
 * bitmap. That bitmap is added to stickerView as an ImageSticker, and then the dialog is closed.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.ImageSticker;
import com.ixrarix.cut.paste.photo.editor.R;

class AddTextConfirmClick implements View.OnClickListener {
    final Photoeditor8 editor;

    AddTextConfirmClick(Photoeditor8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only zero length is refused, so text made only of spaces still becomes a sticker.
        if (editor.textInput.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            editor.textInput.setFocusableInTouchMode(false);
            editor.textInput.setFocusable(false);
            editor.textInput.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
            editor.fontButton.setBackgroundResource(R.drawable.btnslecotres);
            editor.textButton.setBackgroundResource(R.drawable.btnslecotres);
            editor.stickerButton.setBackgroundResource(R.drawable.btnslecotres);
            editor.frameButton.setBackgroundResource(R.drawable.btnslecotres);
            editor.alignButton.setBackgroundResource(R.drawable.btnslecotres);
            editor.doneButton.setBackgroundResource(R.color.clrcod11);
            Photoeditor8.resetTextEditor(editor, editor.textInput);
            // The bitmap is drawn after focus is cleared and resetTextEditor has run, so it shows
            // the input in that state.
            BitmapDrawable drawable = new BitmapDrawable(editor.getResources(), Photoeditor8.renderTextToBitmap(editor.textInput));
            editor.stickerView.addSticker(new ImageSticker(drawable));
            editor.textDialog.dismiss();
        }
    }
}
