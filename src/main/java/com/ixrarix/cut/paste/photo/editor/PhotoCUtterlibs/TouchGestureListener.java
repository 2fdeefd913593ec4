package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import android.view.View;

/**
 * Receives the two-finger gestures of a MultiTouchDetector.
 */
public abstract class TouchGestureListener {

    /**
     * A second finger went down. Returning false ignores this gesture.
     */
    public abstract boolean onScaleBegin(View view, MultiTouchDetector detector);

    /**
     * The fingers moved. Returning true makes this event the reference of the next
     * getScaleFactor(); returning false keeps measuring from the last handled event.
     */
    public abstract boolean onScale(View view, MultiTouchDetector detector);
}
