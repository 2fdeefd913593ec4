/*
 * Plain EditText subclass that adds no behaviour.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialogs. The typed text is later rendered into a sticker.
 */
public class Sticekrlibs12 extends EditText {
    /**
     * This is the two-argument constructor that layout inflation calls, which lets the field be
     * declared in XML.
     */
    public Sticekrlibs12(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
