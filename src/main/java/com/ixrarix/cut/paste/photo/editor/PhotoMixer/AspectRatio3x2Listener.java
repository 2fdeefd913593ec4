/*
 * Click handler that locks the crop frame of Photoeditor12's cropImageView to a 3:2
 * width-to-height ratio.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class AspectRatio3x2Listener implements View.OnClickListener {

    final Photoeditor12 owner;

    AspectRatio3x2Listener(Photoeditor12 outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 3x2
    @Override
    public void onClick(View v) {
        // The ratio stays fixed until FreeAspectListener switches fixed mode off.
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(3, 2);
    }
}
