/*
 * Tests the feather screen, which shows the eraser's static erasedBitmap, softens its edges from a
 * slider, saves a trimmed PNG and answers back with a dialog. setUp installs a red square on a
 * transparent picture and makes paused AsyncTasks run their background work inline before building
 * the activity. The slide helper then waits, pumping the main looper, until the shown bitmap is no
 * longer the input. Saving is checked through the file written under external storage, the toast
 * text and the next started activity.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.Myslash;
import com.ixrarix.cut.paste.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Eraser_act_fetherTest {
    private Eraser_act_fether screen;

    @Before
    public void setUp() {
        // The eraser's cut-out: a red 40 x 40 square at 20,20 on a transparent 80 x 80 picture.
        Bitmap cutOut = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        for (int x = 20; x < 60; x++) {
            for (int y = 20; y < 60; y++) {
                cutOut.setPixel(x, y, Color.RED);
            }
        }
        // Must be set before buildActivity, because the first assertion expects this very object
        // to be shown at start.
        Eraser_act_maineraser.erasedBitmap = cutOut;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = Robolectric.buildActivity(Eraser_act_fether.class).setup().get();
    }

    private Bitmap shown() {
        // Assumes the image view holds a BitmapDrawable; the cast fails otherwise.
        return ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap();
    }

    /** Taps the slider at the given fraction of its width and waits for the feathered picture. */
    private void slide(float fraction) throws InterruptedException {
        SeekBar bar = (SeekBar) screen.findViewById(R.id.fetherseek);
        // The track starts after the left padding, so 0.2 lands 20% along the usable width rather
        // than the whole view width.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and up at the same spot make the bar jump to that position and end the touch
        // there.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        // Polls up to 200 times at 10 ms, about two seconds, until a new bitmap is shown; for
        // fraction 0 no new bitmap is expected, so it does not wait at all.
        for (int i = 0; i < 200 && fraction > 0 && shown() == Eraser_act_maineraser.erasedBitmap; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sliderFeathersTheEdgesAndZeroShowsTheCutOutAsErased() throws InterruptedException {
        assertSame(Eraser_act_maineraser.erasedBitmap, shown());
        // As README says, the native ad frame stays empty.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
        slide(0.2f);
        Bitmap feathered = shown();
        // The static currentBitmap must hold the very bitmap on screen.
        assertSame(Eraser_act_fether.currentBitmap, feathered);
        assertEquals(Color.RED, feathered.getPixel(40, 40));
        // Column 20 is the square's first column; feathering should leave it partly transparent,
        // with alpha between 0 and 200.
        int edge = Color.alpha(feathered.getPixel(20, 40));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 200);
        // Forcing the alpha to opaque shows that the colour is still red, so the fade is in alpha
        // only.
        assertEquals(Color.RED, feathered.getPixel(20, 40) | 0xFF000000);
        // Ten pixels outside the square, feathering adds nothing.
        assertEquals(0, feathered.getPixel(10, 40));

        slide(0);
        // At zero the untouched input comes back as the same object, not a copy, both on screen
        // and in currentBitmap.
        assertSame(Eraser_act_maineraser.erasedBitmap, shown());
        assertSame(Eraser_act_maineraser.erasedBitmap, Eraser_act_fether.currentBitmap);
    }

    @Test
    public void saveWritesTheTrimmedCutOutAndGoesHome() throws IOException {
        screen.findViewById(R.id.fethersave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected name is read from AppState.savedFileName after the save has run.
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/CutPastePhoto/" + AppState.savedFileName + ".png");
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The 80 x 80 picture is expected to be trimmed to the 40 x 40 red square, so its last
        // pixel (39, 39) is red.
        assertEquals(40, png.getWidth());
        assertEquals(40, png.getHeight());
        assertEquals(Color.RED, png.getPixel(39, 39));
        assertEquals("Save photo in My Creations", ShadowToast.getTextOfLatestToast());
        assertEquals(Myslash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedSaveSaysSoAndStays() throws Exception {
        // A file where the folder should be.
        new File(Environment.getExternalStorageDirectory(), "dcim").createNewFile();
        screen.findViewById(R.id.fethersave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backAsksWhetherToGoHomeOrStay() {
        screen.onBackPressed();
        // The negative button means stay: afterwards nothing is started and the screen does not
        // finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Myslash.class.getName(), home.getComponent().getClassName());
        // Home opens in a new, cleared task, so no earlier screen stays behind it.
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask keeps only the two task flags, so other flags on the intent don't affect the
        // check.
        assertEquals(task, home.getFlags() & task);
        assertTrue(screen.isFinishing());
    }
}
