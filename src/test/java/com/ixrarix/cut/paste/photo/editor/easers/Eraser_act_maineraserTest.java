/*
 * Exercises the cut-out screen's tools: auto cut, square eraser with offset and magnifier, lasso,
 * colour pick with threshold, restore, undo and redo, and two-finger zoom. Each test paints its
 * picture, then start hands it over through the static croppedBitmap and builds the activity.
 * AdConfig sizes are pinned first so that the picture is shown at 1:1 and view coordinates equal
 * picture pixels. The touch helper draws a frame after every event and idles the main looper so
 * posted results land before the assertions. Results are read from the view's own bitmap, where
 * erased pixels read as 0.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The cut-out screen on a 320 x 160 picture, which it shows at 1:1: left half two greens 20
 * apart, right half blue with a green island.
 */
@RunWith(RobolectricTestRunner.class)
public class Eraser_act_maineraserTest {
    /**
     * GREEN and GREEN2 differ by 20 in the green channel only, so a colour pick joins them at the
     * default threshold but not at threshold 0.
     */
    static final int GREEN = 0xFF00C800, GREEN2 = 0xFF00B400, BLUE = 0xFF0000FF;
    private Bitmap picture;
    private Eraser_act_maineraser screen;
    private PhotoCutView view;

    @Before
    public void setUp() {
        // Fixed before any activity is created so layout is the same on every run; the 320 width
        // matches the picture.
        AdConfig.screenWidth = 320;
        AdConfig.screenHeight = AdConfig.contentHeight = 470;
        // Paused AsyncTasks run their background work inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        picture = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        paint(0, 0, 80, 160, GREEN);
        paint(80, 0, 160, 160, GREEN2);
        paint(160, 0, 320, 160, BLUE);
        // The island at 240..260 by 70..90 is green but cut off from the green half by blue, which
        // the colour-pick test relies on.
        paint(240, 70, 260, 90, GREEN);
    }

    private void paint(int left, int top, int right, int bottom, int color) {
        Paint fill = new Paint();
        fill.setColor(color);
        new Canvas(picture).drawRect(left, top, right, bottom, fill);
    }

    private void start() {
        Eraser_act_maineraser.croppedBitmap = picture;
        screen = Robolectric.buildActivity(Eraser_act_maineraser.class).setup().get();
        view = screen.cutView;
        // An offset of 0 puts the brush right under the finger; the offset test raises it on
        // purpose.
        screen.offsetBar.setProgress(0);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** One event, then a frame, as the screen draws between events. */
    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        view.draw(new Canvas(Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    private void stroke(float... xy) {
        // The first point gets both a down and a move, so even a single-point stroke sends one
        // move.
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 0; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    private int pixel(int x, int y) {
        return view.bitmap.getPixel(x, y);
    }

    private void lasso(int button, float left, float top, float right, float bottom) {
        click(R.id.eraselasso);
        // The path visits the four corners and ends at the bottom-left; the dialog that follows
        // asks which side to erase and is answered with the given button.
        stroke(left, top, right, top, right, bottom, left, bottom);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void autoCutRemovesTheBackgroundJoinedToTheBorderAndUndoes() throws InterruptedException {
        // A white background with a blue block holding a white hole, so only white reachable from
        // the border should go.
        picture.eraseColor(Color.WHITE);
        paint(100, 40, 220, 120, BLUE);
        paint(150, 70, 170, 90, Color.WHITE);
        start();
        // The cut ends on the main looper, which only the test runs
        screen.findViewById(R.id.eraseauto).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Up to 400 polls of 5 ms, about two seconds, for the progress dialog to close.
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(progress.isShowing());
        assertEquals(0, pixel(5, 5));
        assertEquals(0, pixel(300, 150));
        assertEquals(BLUE, pixel(110, 50));
        // White, but not joined to the border
        assertEquals(Color.WHITE, pixel(160, 80));
        // The whole auto cut counts as a single undo step.
        assertEquals("Undo (1)", screen.undoButton.getText().toString());
        click(R.id.eraseundo);
        assertEquals(Color.WHITE, pixel(5, 5));
    }

    @Test
    public void eraserErasesWithSquareBrushSizeAndOffsetWhileTheMagnifierFollows() {
        start();
        // Size 10 and offset 30 make a 10 px square centred 30 px above the finger; a touch at
        // (60, 110) clears x 55..65 by y 75..85, so (64, 84) goes and (66, 80) stays.
        screen.sizeBar.setProgress(10);
        screen.offsetBar.setProgress(30);
        screen.findViewById(R.id.erasesquare).performClick();
        // Child 1 of the erase area is taken to be the magnifier.
        View magnifier = ((ViewGroup) screen.findViewById(R.id.erasearea)).getChildAt(1);
        touch(MotionEvent.ACTION_DOWN, 60, 110);
        // Near the left edge it shows on the right, 45 px right of its centre is 30 px right of the brush
        assertEquals(GREEN2, magnified(magnifier, 245 + 45, 75));
        touch(MotionEvent.ACTION_MOVE, 260, 110);
        // With the finger now on the right half, the magnifier sits on the left with its centre at
        // 75; brush x 260 plus 30 is 290, which is in the blue half.
        assertEquals(BLUE, magnified(magnifier, 75 + 45, 75));
        touch(MotionEvent.ACTION_UP, 260, 110);
        assertEquals(0, magnified(magnifier, 75, 75));
        // The brush works 30 px above the finger, a 10 px square
        assertEquals(0, pixel(64, 84));
        assertEquals(0, pixel(264, 76));
        // The finger's own position stays green because the brush works above it.
        assertEquals(GREEN, pixel(60, 110));
        assertEquals(GREEN, pixel(66, 80));
    }

    @Test
    public void lassoErasesOutsideOrInsideAsChosen() {
        start();
        // Negative keeps the inside and clears the outside; positive clears the inside.
        lasso(AlertDialog.BUTTON_NEGATIVE, 100, 40, 200, 120);
        assertEquals(GREEN2, pixel(150, 80));
        assertEquals(0, pixel(20, 20));
        click(R.id.eraseundo);
        lasso(AlertDialog.BUTTON_POSITIVE, 100, 40, 200, 120);
        assertEquals(0, pixel(150, 80));
        assertEquals(GREEN, pixel(20, 20));
        // With no action listener a closed lasso is cut at once, and its path is what redo replays.
        view.setActionListener(null);
        stroke(10, 10, 50, 10, 50, 50, 10, 50);
        assertEquals(0, pixel(30, 30));
        click(R.id.eraseundo);
        assertEquals(GREEN, pixel(30, 30));
        click(R.id.eraseredo);
        assertEquals(0, pixel(30, 30));
    }

    @Test
    public void colourPickClearsTheJoinedRegionWithinTheThreshold() {
        start();
        click(R.id.erasecolor);
        // A tap on GREEN at (40, 80) also clears the joined GREEN2 band, which is within the
        // default threshold, but not the blue half.
        touch(MotionEvent.ACTION_DOWN, 40, 80);
        touch(MotionEvent.ACTION_UP, 40, 80);
        assertEquals(0, pixel(120, 80));
        assertEquals(BLUE, pixel(200, 80));
        touch(MotionEvent.ACTION_DOWN, 200, 80);
        touch(MotionEvent.ACTION_UP, 200, 80);
        assertEquals(0, pixel(200, 80));
        // Green, but not joined to what was picked
        assertEquals(GREEN, pixel(250, 80));
        // The colour pick ends with no progress dialog left showing.
        assertFalse(view.progressDialog.isShowing());
    }

    @Test
    public void aNewThresholdAppliesTheLastPickAgainInItsPlace() {
        start();
        screen.thresholdBar.setProgress(0);
        click(R.id.erasecolor);
        touch(MotionEvent.ACTION_DOWN, 40, 80);
        touch(MotionEvent.ACTION_UP, 40, 80);
        assertEquals(GREEN2, pixel(120, 80));
        screen.thresholdBar.setProgress(30);
        // The stop callback is called by hand, as the end of a drag would call it, and re-runs the
        // last pick at threshold 30 in place of the first, so the undo count stays at 1.
        screen.onStopTrackingTouch(screen.thresholdBar);
        ShadowLooper.idleMainLooper();
        assertEquals(0, pixel(120, 80));
        assertEquals("Undo (1)", screen.undoButton.getText().toString());
        click(R.id.eraseundo);
        // One undo restores the input exactly, so the replaced pick left no step behind.
        assertTrue(view.bitmap.sameAs(picture));
    }

    @Test
    public void restorePaintsTheOriginalBack() {
        start();
        // With offset 0, the stroke clears along y 80 from x 40 to 120.
        stroke(40, 80, 120, 80);
        assertEquals(0, pixel(80, 80));
        click(R.id.eraserestore);
        stroke(40, 80, 120, 80);
        assertEquals(GREEN2, pixel(80, 80));
        // A tap erases a dot at once, and undo then redo give back what was shown
        click(R.id.eraseerase);
        touch(MotionEvent.ACTION_DOWN, 200, 40);
        touch(MotionEvent.ACTION_UP, 200, 40);
        assertEquals(0, pixel(200, 40));
        // Copies a 60 x 45 patch around the dot now, to compare after undo and redo.
        Bitmap shown = Bitmap.createBitmap(view.bitmap, 170, 10, 60, 45);
        click(R.id.eraseundo);
        click(R.id.eraseredo);
        assertTrue(shown.sameAs(Bitmap.createBitmap(view.bitmap, 170, 10, 60, 45)));
    }

    @Test
    public void undoAndRedoGoThroughEveryKindOfEditWithTheirCounts() {
        start();
        stroke(10, 10, 60, 10);
        lasso(AlertDialog.BUTTON_POSITIVE, 200, 100, 300, 150);
        click(R.id.erasecolor);
        touch(MotionEvent.ACTION_DOWN, 40, 80);
        touch(MotionEvent.ACTION_UP, 40, 80);
        click(R.id.eraserestore);
        stroke(50, 80, 100, 80);
        // The brush stroke, the lasso, the colour pick and the restore stroke each count as one
        // step.
        assertEquals("Undo (4)", screen.undoButton.getText().toString());
        for (int i = 0; i < 4; i++) {
            click(R.id.eraseundo);
        }
        // After four undos the picture matches the input and undo is disabled.
        assertTrue(view.bitmap.sameAs(picture));
        assertFalse(screen.undoButton.isEnabled());
        assertEquals("Redo (4)", screen.redoButton.getText().toString());
        for (int i = 0; i < 4; i++) {
            click(R.id.eraseredo);
        }
        assertEquals(0, pixel(30, 10));
        assertEquals(0, pixel(250, 125));
        assertEquals(0, pixel(120, 120));
        // The restore stroke along y 80 from x 50 put back the GREEN that the colour pick had
        // cleared.
        assertEquals(GREEN, pixel(60, 80));
        assertEquals("Undo (4)", screen.undoButton.getText().toString());
        assertFalse(screen.redoButton.isEnabled());
    }

    @Test
    public void doneHandsTheCutOutToTheFeatherScreen() {
        start();
        stroke(40, 80, 120, 80);
        click(R.id.erasedone);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Eraser_act_fether.class.getName(), next.getComponent().getClassName());
        // The cut-out is handed over through the static erasedBitmap, which must match the view's
        // bitmap.
        assertTrue(Eraser_act_maineraser.erasedBitmap.sameAs(view.bitmap));
    }

    @Test
    public void twoFingersZoomThePictureAndTheBrushKeepsItsSizeOnScreen() {
        start();
        int brush = view.brushSize;
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 80, 0));
        // The second finger goes down at x 140, 40 px from the first; moving it to x 180 doubles
        // the gap, so the scale becomes 2.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, ids, 140));
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, ids, 180));
        assertEquals(2f, screen.cutFrame.getScaleX(), 0.01f);
        // The brush size is halved in picture pixels so that it stays the same size on screen.
        assertEquals(brush / 2, view.brushSize);
    }

    private static MotionEvent twoFingers(int action, MotionEvent.PointerProperties[] ids, float secondX) {
        MotionEvent.PointerCoords first = new MotionEvent.PointerCoords(), second = new MotionEvent.PointerCoords();
        first.x = 100;
        first.y = second.y = 80;
        second.x = secondX;
        // Both pointers share y 80; only the second pointer's x changes between events.
        return MotionEvent.obtain(0, 0, action, 2, ids, new MotionEvent.PointerCoords[]{first, second}, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static int magnified(View magnifier, int x, int y) {
        // Renders the magnifier to an offscreen bitmap of its own size, so x and y are in the
        // magnifier's coordinates.
        Bitmap shot = Bitmap.createBitmap(magnifier.getWidth(), magnifier.getHeight(), Bitmap.Config.ARGB_8888);
        magnifier.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }
}
