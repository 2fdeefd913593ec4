/*
 * Click handler that starts the Photoeditor12 screen and passes it the current pixel height of the
 * Photoeditor8 image view as the int extra "forcal".
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.Intent;
import android.view.View;

class ForwardHeightClickListener implements View.OnClickListener {
    final Photoeditor8 editor;
    ForwardHeightClickListener(Photoeditor8 photoeditor) {

        editor = photoeditor;
    }


    public void onClick(View view) {



        Intent mIntent = new Intent(editor, Photoeditor12.class);
        // This is 0 if the view has not been laid out yet.
        mIntent.putExtra("forcal", editor.imageView.getHeight());
        editor.startActivity(mIntent);



    }
}
