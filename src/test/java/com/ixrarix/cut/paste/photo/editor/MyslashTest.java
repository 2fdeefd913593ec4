/*
 * Robolectric tests of the start activity Myslash. One starts it, checks what it sets up and
 * renders its window to a PNG. The other clicks each home button and checks which activity starts
 * and which extras travel with it, both read from the shadow activity's record of started intents.
 */
package com.ixrarix.cut.paste.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.Eraserlibs6;
import com.ixrarix.cut.paste.photo.editor.PhotoCuttter.Eraseractivcity1;
import com.ixrarix.cut.paste.photo.editor.PhotoMixer.Photoeditor7;
import com.ixrarix.cut.paste.photo.editor.PhotoMixer.Photoeditor8;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity2;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity6;
import com.ixrarix.cut.paste.photo.editor.easers.Eraser_act_cropphoto;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {
    @After
    public void tearDown() {
        // The image loader is a process-wide singleton, so it is torn down after each test to keep
        // its state from leaking into the next one.
        ImageLoader.getInstance().destroy();
    }

    /** The start command: launches the start screen and writes a picture of it. */
    @Test
    public void startsAndWritesItsScreen() throws Exception {
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        // Starting the activity must have filled in the screen and content sizes that the render
        // below uses.
        assertTrue(AdConfig.screenWidth > 0 && AdConfig.screenHeight > 0 && AdConfig.contentHeight > 0);
        assertTrue(ImageLoader.getInstance().isInited());
        // The default 9 differs from the expected 0, so the check passes only if the start screen
        // wrote the value.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(home).getInt("tut", 9));

        View root = home.getWindow().getDecorView();
        // The window is measured and laid out by hand at screen size before drawing, so the views
        // have their final bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(AdConfig.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AdConfig.screenHeight, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, AdConfig.screenWidth, AdConfig.screenHeight);
        Bitmap shot = Bitmap.createBitmap(AdConfig.screenWidth, AdConfig.screenHeight, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory the tests run in.
        try (FileOutputStream out = new FileOutputStream("target/myslash.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void eachButtonOpensItsFlow() {
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        Object[][] photoFlows = {{R.id.homeeditor, Photoeditor8.class}, {R.id.homeeraser, Eraseractivcity1.class},
                {R.id.homeautocut, Eraser_act_cropphoto.class}};
        for (Object[] flow : photoFlows) {
            home.findViewById((Integer) flow[0]).performClick();
            // Each home button first opens the picker, Eraserlibs6, whose result carries the
            // picked file as the path extra.
            Intent pick = shadow.getNextStartedActivity();
            assertEquals(Eraserlibs6.class.getName(), pick.getComponent().getClassName());
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", "/pictures/a.png"));
            Intent next = shadow.getNextStartedActivity();
            assertEquals(((Class<?>) flow[1]).getName(), next.getComponent().getClassName());
            // The chosen flow receives the same file under a different key, imagePath.
            assertEquals("/pictures/a.png", next.getStringExtra("imagePath"));
        }
        // A cancelled pick opens nothing.
        home.findViewById(R.id.homeeditor).performClick();
        // getNextStartedActivity removes each intent it returns, so the null below means the
        // cancelled result started nothing new.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        // Set to 1 first, so the check after the click shows that the blend button resets it to 0.
        AppState.fromEraser = 1;
        home.findViewById(R.id.homeblend).performClick();
        assertEquals(Photoeditor7.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AppState.fromEraser);
        home.findViewById(R.id.homeworks).performClick();
        assertEquals(Saveacitvity2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.homecreations).performClick();
        assertEquals(Saveacitvity6.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
