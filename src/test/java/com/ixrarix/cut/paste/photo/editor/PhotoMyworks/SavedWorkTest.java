/*
 * Exercises the saved-work screens with real PNG files on Robolectric's external storage. png
 * writes an 8 by 8 solid-colour picture and sets its modified time, so each test controls both
 * what a screen shows, read back by shownPixel at (4, 4), and the order its list sorts by. Lists
 * are opened directly or from the Myslash start screen through openFromHome, and are re-read by
 * pausing and resuming their controller.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.Myslash;
import com.ixrarix.cut.paste.photo.editor.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SavedWorkTest {

    @Before
    public void setUp() {
        // The ImageLoader singleton is configured before each test and destroyed after it, so
        // every test starts with a freshly initialised instance.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    private static File png(String path, int color, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is set after the stream is closed, because the write itself updates the
        // modified time.
        file.setLastModified(modified);
        return file;
    }

    /** Opens a list screen from the start screen's button, as a person would. */
    private static ActivityController<? extends Activity> openFromHome(int buttonId, Class<? extends Activity> screen) {
        Activity home = Robolectric.setupActivity(Myslash.class);
        home.findViewById(buttonId).performClick();
        // Builds whatever screen the start screen's click asked for, with that click's intent.
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static int shownPixel(Activity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.savedimage)).getDrawable()).getBitmap().getPixel(4, 4);
    }

    @Test
    public void afterASaveShowsTheSavedPictureAndTheAdPlaceholder() throws IOException {
        File saved = png("CutPastePhotoEditor/1000.png", Color.RED, 1000000L);
        // A static value, so it is set before the screen is built.
        AppState.savedFrom = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Saveacitvity1.class);
        // The data Uri is parsed from a plain file path, with no scheme.
        intent.setData(Uri.parse(saved.getAbsolutePath()));
        Activity screen = Robolectric.buildActivity(Saveacitvity1.class, intent).setup().get();
        // Runs work posted to the main looper so the picture is in place before its pixel is read.
        shadowOf(getMainLooper()).idle();

        assertEquals(Color.RED, shownPixel(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_native_mgs).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.deletework).getVisibility());
    }

    @Test
    public void myWorksListsSavedPicturesNewestFirstWithTheirDates() throws IOException {
        File old = png("CutPastePhotoEditor/old.png", Color.RED, 1000000L);
        File newest = png("CutPastePhotoEditor/new.PNG", Color.BLUE, 3000000L);
        // The upper-case .PNG is listed and the .txt is not, so the grid holds two items ordered
        // by modified time, 3000000 before 1000000.
        png("CutPastePhotoEditor/notes.txt", Color.RED, 4000000L);
        Activity list = openFromHome(R.id.homeworks, Saveacitvity2.class).get();
        GridView grid = (GridView) list.findViewById(R.id.phtogricrations);

        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newest.getAbsolutePath(), ((ImageItem) grid.getAdapter().getItem(0)).getPath());
        assertEquals(old.getAbsolutePath(), ((ImageItem) grid.getAdapter().getItem(1)).getPath());
        TextView date = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.textimgviews);
        // The expected text is built with the same pattern, locale and time zone from the file's
        // modified time.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(3000000L)), date.getText().toString());
        // The empty-list message stays hidden while there are pictures.
        assertEquals(View.GONE, list.findViewById(R.id.creionoe).getVisibility());
    }

    @Test
    public void bothListsShowWorkSavedAfterAnUnreadableOrEmptyVisit() throws IOException {
        String[] folders = { "CutPastePhotoEditor", "dcim/CutPastePhoto" };
        Class<?>[] screens = { Saveacitvity2.class, Saveacitvity6.class };
        for (int i = 0; i < 2; i++) {
            // A file where the folder should be cannot be listed.
            File folder = new File(Environment.getExternalStorageDirectory(), folders[i]);
            folder.getParentFile().mkdirs();
            // With a plain file at the folder path, the list finds nothing and shows its empty
            // message.
            folder.createNewFile();
            ActivityController<? extends Activity> list = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
            assertEquals(View.VISIBLE, list.get().findViewById(R.id.creionoe).getVisibility());

            folder.delete();
            png(folders[i] + "/new.png", Color.BLUE, 3000000L);
            // Pausing and resuming must re-read the now-real folder, showing the grid with its
            // single picture.
            list.pause().resume();
            GridView grid = (GridView) list.get().findViewById(R.id.phtogricrations);
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(1, grid.getAdapter().getCount());
        }
    }

    @Test
    public void aWorkOpensAndIsDeletedOnlyAfterYes() throws IOException {
        png("CutPastePhotoEditor/old.png", Color.RED, 1000000L);
        File newest = png("CutPastePhotoEditor/new.png", Color.BLUE, 3000000L);
        ActivityController<Saveacitvity2> listController = Robolectric.buildActivity(Saveacitvity2.class).setup();
        GridView grid = (GridView) listController.get().findViewById(R.id.phtogricrations);
        // Item 0 is the newest file, and its path is passed as the "imgPath" extra.
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(listController.get()).getNextStartedActivity();
        assertEquals(newest.getAbsolutePath(), open.getStringExtra("imgPath"));

        Activity work = Robolectric.buildActivity(Saveacitvity5.class, open).setup().get();
        assertEquals(Color.BLUE, shownPixel(work));
        // The negative answer keeps both the file and the screen.
        work.findViewById(R.id.deletework).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(newest.exists());
        assertFalse(work.isFinishing());

        // The positive answer deletes the file, shows a toast and finishes the screen.
        work.findViewById(R.id.deletework).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(newest.exists());
        assertEquals("my work deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(work.isFinishing());

        // After resuming, only old.png remains at position 0.
        listController.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertTrue(shadowOf(listController.get()).getNextStartedActivity().getStringExtra("imgPath").endsWith("old.png"));
    }

    @Test
    public void aCutCreationIsDeletedAfterAskingAndHomeOpens() throws IOException {
        File old = png("dcim/CutPastePhoto/CutPastePhoto_1.png", Color.RED, 1000000L);
        File newest = png("dcim/CutPastePhoto/CutPastePhoto_2.png", Color.BLUE, 3000000L);
        Activity list = openFromHome(R.id.homecreations, Saveacitvity6.class).get();
        GridView grid = (GridView) list.findViewById(R.id.phtogricrations);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newest.getAbsolutePath(), ((ImageItem) grid.getAdapter().getItem(0)).getPath());

        grid.performItemClick(null, 0, 0);
        // In this list the negative button is the one that deletes, and it removes only the tapped
        // newest file.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(newest.exists());
        assertTrue(old.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        // After the delete the start screen is opened and the list finishes.
        assertEquals(Myslash.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
