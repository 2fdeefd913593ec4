/*
 * Click handler that locks the crop frame of Photoeditor12's cropImageView to a 3:5
 * width-to-height ratio.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.view.View;

class AspectRatio3x5Listener implements View.OnClickListener {

    final Photoeditor12 owner;

    AspectRatio3x5Listener(Photoeditor12 outer) {
        owner = outer;
    }

    // Set the fixed aspect ratio to 3x5
    @Override
    public void onClick(View v) {
        // The ratio stays fixed until FreeAspectListener switches fixed mode off.
        owner.cropImageView.setFixedAspectRatio(true);
        owner.cropImageView.setAspectRatio(3, 5);
    }
}
