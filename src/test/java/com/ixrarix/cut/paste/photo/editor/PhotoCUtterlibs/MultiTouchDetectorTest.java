/*
 * Checks MultiTouchDetector's scale factor, focus and span vector on a gesture built from raw
 * MotionEvents, with a listener that keeps the first span so the turn can be measured.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.easers.Vector2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchDetectorTest {
    private Vector2D startSpan;

    private static MotionEvent fingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The second pointer needs id 1, since both would otherwise keep the default id 0.
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        // Built with two pointers, precision 1, and every state and flag argument set to 0.
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void quarterTurnGivesNinetyDegreesAndSpreadGivesItsScale() {
        // Like the app's listeners: the start span is the reference, and onScale returns false.
        MultiTouchDetector detector = new MultiTouchDetector(new TouchGestureListener() {
            @Override
            public boolean onScaleBegin(View view, MultiTouchDetector d) {
                startSpan = d.getCurrentSpanVector();
                return true;
            }

            @Override
            public boolean onScale(View view, MultiTouchDetector d) {
                return false;
            }
        });
        View view = new View(RuntimeEnvironment.getApplication());
        detector.onTouchEvent(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The pointer index is shifted into the action, which marks pointer 1 as the finger going
        // down; the span starts as (100, 0).
        detector.onTouchEvent(view, fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // An intermediate move whose span is about 113 long; the factor asserted below is measured
        // from the start span instead, 200 / 100 = 2, because onScale returned false.
        detector.onTouchEvent(view, fingers(MotionEvent.ACTION_MOVE, 100, 100, 180, 180));
        // The second finger turned a quarter clockwise around the first, twice as far away.
        detector.onTouchEvent(view, fingers(MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
        assertTrue(detector.isInProgress());
        assertEquals(2f, detector.getScaleFactor(), 1e-5f);
        assertEquals(100f, detector.getFocusX(), 1e-5f);
        assertEquals(200f, detector.getFocusY(), 1e-5f);
        // Going from (100, 0) to (0, 200) is a quarter turn, and with y pointing down it is
        // clockwise on screen.
        assertEquals(90f, Vector2D.angleBetween(startSpan, detector.getCurrentSpanVector()), 1e-3f);
        detector.onTouchEvent(view, fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100, 300));
        // Lifting the second finger ends the gesture.
        assertFalse(detector.isInProgress());
    }
}
