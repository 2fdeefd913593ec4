/*
 * Has no drawing or state of its own; the (Context, AttributeSet) constructor is the one layout
 * inflation calls, so the view can be declared in XML.
 */
package com.ixrarix.cut.paste.photo.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The empty, see-through bottom layer of the blend editor's photo container: the background
 * image shows through it, and the photo groups are stacked above it.
 */
public class BackgroundView extends View {

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
