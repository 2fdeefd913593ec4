/*
 * Drives StickerView with synthetic touch gestures and checks both the sticker's geometry and the
 * sequence of StickerCallback events. Every test starts from setUp: a laid-out, constrained 400 x
 * 400 view holding one image sticker, so "added" is always the first event. The swipe helper puts
 * each gesture one second after the last, so consecutive swipes are not read as a double tap,
 * while the double-tap test sends raw events 100 ms apart to trigger one. The locked test renders
 * to bitmaps and compares pixels to tell the frame handles from the sticker itself.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    /**
     * Names of callbacks in arrival order; the tests compare the whole list, so an extra or
     * reordered callback fails them.
     */
    private final List<String> events = new ArrayList<>();
    private StickerView view;
    private ImageSticker sticker;
    /**
     * Advances by 1000 ms for each swipe, so every gesture gets its own down time.
     */
    private long time;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        view = new StickerView(context, null);
        // The sticker is centred in this 400 x 400 box, so the view must be laid out before
        // addSticker runs.
        view.layout(0, 0, 400, 400);
        view.setConstrained(true);
        view.setOnStickerOperationListener(new StickerCallback() {
            @Override public void onStickerAdded(StickerItem s) { events.add("added"); }
            @Override public void onStickerClicked(StickerItem s) { events.add("clicked"); }
            @Override public void onStickerDeleted(StickerItem s) { events.add("deleted"); }
            @Override public void onStickerDragFinished(StickerItem s) { events.add("dragged"); }
            @Override public void onStickerZoomFinished(StickerItem s) { events.add("zoomed"); }
            @Override public void onStickerFlipped(StickerItem s) { events.add("flipped"); }
            @Override public void onDoubleTapped(StickerItem s) { events.add("doubleTapped"); }
        });
        // A 48 x 48 red circle, added in the middle: (176, 176) to (224, 224).
        sticker = new ImageSticker(context.getDrawable(StickerCategory.firstStickers[0]));
        view.addSticker(sticker);
    }

    /** One gesture of a finger from (x0, y0) to (x1, y1); returns whether the view took it. */
    private boolean swipe(float x0, float y0, float x1, float y1) {
        time += 1000;
        // Move and up are sent only if the view accepted the down, as the framework does; a
        // refused down ends the gesture.
        boolean taken = view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
        if (taken) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        }
        return taken;
    }

    @Test
    public void addTapDragZoomAndDelete() {
        assertTrue(swipe(200, 200, 200, 200));
        assertFalse("a touch beside the stickers is left to the views below", swipe(20, 20, 20, 20));
        // The touch on empty space also clears the current selection.
        assertNull(view.current);
        // Dragging the body from (200, 200) to (300, 250) moves the centre by the same 100 and 50.
        assertTrue(swipe(200, 200, 300, 250));
        assertEquals(300, sticker.center()[0], 0.5f);
        assertEquals(250, sticker.center()[1], 0.5f);
        // The bottom-right handle, pulled twice as far from the centre, doubles the size.
        float[] c = sticker.corners();
        // Corner 4,5 is the bottom-right one, at 324, 274; the target is the centre plus twice
        // that offset, 348, 298, so the width grows from 48 to 96.
        swipe(c[4], c[5], 2 * c[4] - 300, 2 * c[5] - 250);
        assertEquals(96, sticker.corners()[2] - sticker.corners()[0], 0.5f);
        c = sticker.corners();
        // A tap on the top-left corner, where the delete handle sits, removes the sticker.
        swipe(c[0], c[1], c[0], c[1]);
        assertTrue(view.stickers.isEmpty());
        // The first tap in the middle gives "clicked"; the refused touch beside the sticker adds
        // nothing.
        assertEquals(Arrays.asList("added", "clicked", "dragged", "zoomed", "deleted"), events);
    }

    @Test
    public void secondTapSoonAfterIsADoubleTap() {
        // The two down/up pairs hit the same point, the second starting 100 ms after the first;
        // only one "clicked" is expected, so the second tap is reported as the double tap alone.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(100, 150, MotionEvent.ACTION_UP, 200, 200, 0));
        assertEquals(Arrays.asList("added", "clicked", "doubleTapped"), events);
    }

    @Test
    public void lockedViewDrawsStickersWithoutFrameAndIgnoresTouches() {
        // Drawn before locking, so this bitmap holds the frame and its handles for comparison.
        Bitmap unlocked = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(unlocked));
        view.setLocked(true);
        Bitmap locked = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(locked));
        // (167, 176) lies on the delete handle at the top-left corner, outside the sticker.
        assertEquals(0xFFE53935, unlocked.getPixel(167, 176));
        // Once locked, the same pixel is fully transparent because the handle is no longer drawn,
        // while the sticker body at (200, 200) still is.
        assertEquals(0, locked.getPixel(167, 176));
        assertEquals(0xFFE53935, locked.getPixel(200, 200));
        // The locked view refuses the down, so the drag never reaches the sticker and its centre
        // stays at 200.
        assertFalse(swipe(200, 200, 300, 300));
        assertEquals(200, sticker.center()[0], 0.5f);
    }
}
