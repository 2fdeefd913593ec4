// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.view.View;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.MultiTouchDetector;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.TouchGestureListener;

class GestureListener extends TouchGestureListener {
    GestureListener(PhotoCutView view, PhotoCutView owner, Object extra) {
    }

    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        return false;
    }

    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        return false;
    }
}
