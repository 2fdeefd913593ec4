/*
 * Tests for Eraseractivcity3 and its EraserImageView: brush with size and finger offset, taps, the
 * magic wand and its threshold, lasso keep-inside or keep-outside, restore, undo and redo counted
 * on the button labels, pinch zoom and the done hand-off to Photoeditor7. The input picture
 * reaches the screen only through the static Eraseractivcity1.croppedBitmap, so setUp fills it
 * before building the activity. Every touch is followed by a draw. Pixels are read from
 * view.bitmap, which is in the 320 x 240 on-screen frame, so test points are screen points.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.PhotoMixer.Photoeditor7;
import com.ixrarix.cut.paste.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The cropped part is 120 x 90 in three bands (red 200, red 230, blue); the screen fits it to
 * 320 x 240, so the bands are x 0-106, 107-213 and 214-319. The offset bar is at 0 unless a test
 * says otherwise, so the edit point is under the finger.
 */
@RunWith(RobolectricTestRunner.class)
public class Eraseractivcity3Test {
    /**
     * Two reds 30 apart in the red channel: a wand threshold of 10 takes only A, while 40 also
     * takes B but still leaves blue.
     */
    static final int A = Color.rgb(200, 0, 0), B = Color.rgb(230, 0, 0);
    Eraseractivcity3 screen;
    EraserImageView view;
    /**
     * An off-screen frame the size of the fitted picture; what lands on it is never checked.
     */
    Canvas frame = new Canvas(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));

    @Before
    public void setUp() {
        AdConfig.screenWidth = 320;
        AdConfig.screenHeight = 470;
        AdConfig.contentHeight = 470;
        // AsyncTasks run inline on the calling thread, so background work the screen starts has
        // finished before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(A);
        canvas.drawRect(0, 0, 40, 90, paint);
        paint.setColor(B);
        canvas.drawRect(40, 0, 80, 90, paint);
        // Must be set before the activity is built, since the screen reads it while setting up.
        Eraseractivcity1.croppedBitmap = photo;
        screen = Robolectric.buildActivity(Eraseractivcity3.class).setup().get();
        view = screen.eraserView;
        // Tests that need an offset set it again after this.
        screen.offsetBar.setProgress(0);
    }

    /** One touch event, then a frame is drawn, as the screen would. */
    void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        view.draw(frame);
    }

    /** A finger down on the first point, moved through the others and lifted on the last. */
    void stroke(float... xy) {
        // Pairs of x, y: the first pair goes down, every later pair is a move, and the lift
        // repeats the last pair, so at least one pair is needed.
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Idling the main looper runs work the tap posted, so the edit is in place before the test
        // reads pixels.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        screen.findViewById(id).performClick();
    }

    int pixel(int x, int y) {
        return view.bitmap.getPixel(x, y);
    }

    /**
     * The labels carry the step count, and a button with nothing to step through is disabled.
     */
    void assertButton(int id, boolean enabled, String text) {
        Button button = (Button) screen.findViewById(id);
        assertEquals(enabled, button.isEnabled());
        assertEquals(text, button.getText().toString());
    }

    @Test
    public void brushErasesWhatItPassesOverAtItsSizeAboveTheFinger() {
        // With offset 30 a stroke along y 130 edits along y 100; a brush of 10 clears 3 px below
        // that line but not 8, and the finger's own row at y 130 is untouched.
        screen.sizeBar.setProgress(10);
        screen.offsetBar.setProgress(30);
        stroke(20, 130, 60, 130, 100, 130);
        assertEquals(0, Color.alpha(pixel(60, 100)));
        assertEquals(0, Color.alpha(pixel(60, 103)));
        assertEquals(A, pixel(60, 108));
        assertEquals(A, pixel(60, 130));
        // x 150 lies past the stroke's end at x 100, inside band B, so it keeps its colour.
        assertEquals(B, pixel(150, 100));
        // The whole down-move-up stroke counts as one step.
        assertButton(R.id.undoButton, true, "Undo 1");
        // A tap erases a dot at once, and undo then redo give back what was shown.
        tap(250, 200);
        // The offset is still 30, so the tap at y 200 clears y 170.
        assertEquals(0, Color.alpha(pixel(250, 170)));
        // The 60 x 60 area around the dot is copied before undo so redo can be compared pixel for
        // pixel.
        Bitmap shown = Bitmap.createBitmap(view.bitmap, 220, 140, 60, 60);
        click(R.id.undoButton);
        click(R.id.redoButton);
        assertTrue(shown.sameAs(Bitmap.createBitmap(view.bitmap, 220, 140, 60, 60)));
    }

    @Test
    public void magicWandClearsTheColoursNearTheTappedOneWithinTheThreshold() {
        // Threshold 10 with the tap at (50, 120) in band A: A's corner pixel (5, 235) is cleared
        // too, while B at x 160 stays because it is 30 away.
        screen.thresholdBar.setProgress(10);
        click(R.id.toolWand);
        tap(50, 120);
        assertEquals(0, Color.alpha(pixel(50, 120)));
        assertEquals(0, Color.alpha(pixel(5, 235)));
        assertEquals(B, pixel(160, 120));
        // A threshold that takes in the second red redoes the same edit.
        screen.thresholdBar.setProgress(40);
        // Setting progress from code does not fire the seek bar's stop-tracking callback, so the
        // test calls it directly; idling then lets the re-run land.
        screen.onStopTrackingTouch(screen.thresholdBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Color.alpha(pixel(160, 120)));
        assertEquals(Color.BLUE, pixel(260, 120));
        // The re-run replaces the wand step instead of adding one, so the count stays 1.
        assertButton(R.id.undoButton, true, "Undo 1");
    }

    @Test
    public void lassoKeepsTheInsideOrTheOutsideOfTheSamePath() {
        // The path is the rectangle x 100-220, y 60-180; lifting the finger shows bottomLayout
        // with the keep choices.
        click(R.id.toolLasso);
        stroke(100, 60, 220, 60, 220, 180, 100, 180);
        assertEquals(View.VISIBLE, screen.bottomLayout.getVisibility());
        click(R.id.keepInside);
        assertEquals(B, pixel(160, 120));
        assertEquals(0, Color.alpha(pixel(20, 20)));
        // Switching the choice works on the same path: the inside is cleared and the outside comes
        // back as A, still as a single step.
        click(R.id.keepOutside);
        assertEquals(0, Color.alpha(pixel(160, 120)));
        assertEquals(A, pixel(20, 20));
        assertButton(R.id.undoButton, true, "Undo 1");
    }

    @Test
    public void restorePaintsTheOriginalBack() {
        // A brush of 20 along y 100 clears across all three bands; restore on the same stroke
        // brings back each band's own colour at x 60, 160 and 260.
        screen.sizeBar.setProgress(20);
        stroke(20, 100, 160, 100, 300, 100);
        assertEquals(0, Color.alpha(pixel(160, 100)));
        click(R.id.toolRestore);
        stroke(20, 100, 160, 100, 300, 100);
        assertEquals(A, pixel(60, 100));
        assertEquals(B, pixel(160, 100));
        assertEquals(Color.BLUE, pixel(260, 100));
    }

    @Test
    public void undoAndRedoStepThroughEveryKindOfEdit() {
        // Points spread over the brush, wand and lasso areas and the region they leave alone; the
        // restore stroke retraces only the start of the first brush stroke.
        int[][] points = { { 250, 40 }, { 290, 40 }, { 50, 150 }, { 50, 239 }, { 160, 175 }, { 160, 100 } };
        // Taken before any edit, as the reference that four undos must give back.
        Bitmap original = view.getFinalBitmap();
        screen.thresholdBar.setProgress(10);
        stroke(230, 40, 270, 40, 310, 40);
        click(R.id.toolWand);
        tap(50, 150);
        click(R.id.toolLasso);
        stroke(130, 150, 190, 150, 190, 200, 130, 200);
        click(R.id.keepOutside);
        click(R.id.toolRestore);
        screen.sizeBar.setProgress(30);
        stroke(230, 40, 250, 40, 270, 40);
        Bitmap edited = view.getFinalBitmap();
        // Brush, wand, lasso and restore are four steps; moving the threshold bar before the wand
        // adds none.
        assertButton(R.id.undoButton, true, "Undo 4");
        assertButton(R.id.redoButton, false, "Redo 0");

        for (int i = 0; i < 4; i++) {
            click(R.id.undoButton);
        }
        for (int[] p : points) {
            assertEquals(original.getPixel(p[0], p[1]), pixel(p[0], p[1]));
        }
        assertButton(R.id.undoButton, false, "Undo 0");
        assertButton(R.id.redoButton, true, "Redo 4");

        for (int i = 0; i < 4; i++) {
            click(R.id.redoButton);
        }
        for (int[] p : points) {
            assertEquals(edited.getPixel(p[0], p[1]), pixel(p[0], p[1]));
        }
        // (50, 239) is a wand pixel, so its cleared alpha shows redo really re-applied the wand
        // and the comparison above is not just two unchanged pixels.
        assertEquals(0, Color.alpha(pixel(50, 239)));
        assertButton(R.id.undoButton, true, "Undo 4");
        assertButton(R.id.redoButton, false, "Redo 0");
    }

    /**
     * Builds an event with pointers 0 to n - 1; after the coordinates come meta state, button
     * state, precisions 1 and 1, device id, edge flags, source and flags, all 0.
     */
    static MotionEvent fingers(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsAndMovesWhileEditsKeepTheirOnScreenSize() {
        screen.sizeBar.setProgress(20);
        click(R.id.toolZoom);
        // With rotation turned off the pinch still zooms.
        view.rotateEnabled = false;
        // The fingers spread from 100 to 200 px apart while their midpoint moves 30 px right.
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index sits in the action's high bits, so POINTER_DOWN and POINTER_UP below
        // refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | second, 100, 100, 200, 100));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 80, 100, 280, 100));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | second, 80, 100, 280, 100));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 80, 100));
        View holder = (View) view.getParent();
        // 100 to 200 px apart gives scale 2, and a midpoint moved from 150 to 180 gives
        // translation 30; the zoom lives on the parent view, so the picture's pixels are
        // unchanged.
        assertEquals(2f, holder.getScaleX(), 0.001f);
        assertEquals(30f, holder.getTranslationX(), 0.001f);
        assertEquals(A, pixel(60, 100));

        // A 20 px brush on screen is 10 px of the picture at twice the size.
        click(R.id.toolErase);
        // With offset 0 the erase runs along y 100 and clears 3 px below but not 8, the same as
        // the unzoomed brush of 10 in the first test.
        stroke(20, 100, 60, 100, 100, 100);
        assertEquals(0, Color.alpha(pixel(60, 103)));
        assertEquals(A, pixel(60, 108));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theDefaultBrushKeepsItsSizeAtTheFirstZoom() {
        // A view built on its own under xhdpi density; a first applyScale of 1 must leave its
        // default brush size as it was.
        EraserImageView fresh = new EraserImageView(screen);
        int size = fresh.brushSize;
        fresh.applyScale(1f);
        assertEquals(size, fresh.brushSize);
    }

    @Test
    public void doneOpensTheCutOutInTheBlendEditor() {
        // The stroke clears around (60, 100) before done.
        stroke(20, 100, 60, 100, 100, 100);
        click(R.id.doneButton);
        assertEquals(1, AppState.fromEraser);
        assertEquals(320, Eraseractivcity3.resultBitmap.getWidth());
        assertEquals(0, Color.alpha(Eraseractivcity3.resultBitmap.getPixel(60, 100)));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Photoeditor7.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The blend editor adds it as a layer above its background.
        Photoeditor7 blend = Robolectric.buildActivity(Photoeditor7.class, next).setup().get();
        // The container holds the background plus the one cut-out layer.
        assertEquals(2, ((ViewGroup) blend.findViewById(R.id.stkcerviewrelativew)).getChildCount());
    }

    @Test
    public void aNewThresholdAfterTheWandIsUndoneChangesNothing() {
        // The wand is applied and then undone before the threshold moves.
        click(R.id.toolWand);
        tap(50, 120);
        click(R.id.undoButton);
        screen.thresholdBar.setProgress(40);
        screen.onStopTrackingTouch(screen.thresholdBar);
        shadowOf(Looper.getMainLooper()).idle();
        // The undone wand is not re-run: the pixel stays A and the wand is still waiting to be
        // redone.
        assertEquals(A, pixel(50, 120));
        assertButton(R.id.redoButton, true, "Redo 1");
    }
}
