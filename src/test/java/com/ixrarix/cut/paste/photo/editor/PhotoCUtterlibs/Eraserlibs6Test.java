/*
 * Robolectric tests of the picture picker Eraserlibs6, using empty files under the emulated
 * external storage. The grid must list only image files outside hidden folders, newest first, and
 * a tap must return the file's path and close the picker.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class Eraserlibs6Test {

    @Before
    public void setUp() {
        // The image loader singleton is set up before each test and destroyed after it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    private static File picture(String path, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // Created empty, which is enough for it to be listed, as the count below shows.
        new FileOutputStream(file).close();
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsPicturesNewestFirstAndReturnsTheTappedPath() throws IOException {
        picture("DCIM/Camera/old.jpg", 1000000L);
        File newest = picture("Pictures/deep/new.PNG", 3000000L);
        picture("Download/notes.txt", 4000000L);
        picture(".hidden/secret.png", 5000000L);
        Activity picker = Robolectric.setupActivity(Eraserlibs6.class);
        GridView grid = (GridView) picker.findViewById(R.id.phtogricrations);
        // Of the four files only old.jpg and new.PNG count: the .txt file is left out and so is
        // the picture in .hidden, while the upper-case extension and the nested folder still
        // match.
        assertEquals(2, grid.getAdapter().getCount());

        // Position 0 is the newest file, new.PNG, modified at 3000000.
        grid.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(newest.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void withoutPicturesShowsTheEmptyText() {
        Activity picker = Robolectric.setupActivity(Eraserlibs6.class);
        // With no pictures the empty text shows and the grid is gone, not just empty.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.creionoe).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.phtogricrations).getVisibility());
    }
}
