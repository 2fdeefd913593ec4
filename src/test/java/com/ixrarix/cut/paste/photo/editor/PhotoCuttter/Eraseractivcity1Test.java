/*
 * Robolectric tests walk the crop step end to end and check a file it cannot decode. A PNG written
 * to external storage is picked through Myslash's eraser button, whose picker result Myslash
 * passes on as the "imagePath" extra. Eraseractivcity1 then draws the photo, flips it and lets a
 * box edge be dragged. Confirming leaves the result in the static Eraseractivcity1.croppedBitmap
 * and starts Eraseractivcity3. setUp fixes the AdConfig screen sizes before any activity is built,
 * and tearDown destroys the ImageLoader singleton so the next test can set it up again.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.Myslash;
import com.ixrarix.cut.paste.photo.editor.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class Eraseractivcity1Test {

    @Before
    public void setUp() {
        // A 320 px wide screen gives the photo a scale of 320 / 40 = 8, which the pixel positions
        // below rely on.
        AdConfig.screenWidth = 320;
        AdConfig.screenHeight = 470;
        AdConfig.contentHeight = 470;
    }

    @After
    public void tearDown() {
        // The check lets tests that never brought the loader up skip the destroy.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /**
     * One pointer, down time and event time 0, dispatched through the view's own touch handling as
     * a finger would be.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void pickedPhotoIsFlippedAndTheCropBoxGoesOn() throws IOException {
        // 40 x 20, blue with a red top-left quarter.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 20, 10, red);
        // The photo is written to a real file so the picker result can carry a path that Myslash
        // and the crop screen both read.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        Myslash home = Robolectric.setupActivity(Myslash.class);
        // The eraser button starts a picker for a result; the test answers it with the file under
        // "path", and Myslash then starts the crop screen with that path as "imagePath".
        home.findViewById(R.id.homeeraser).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(file.getPath(), next.getStringExtra("imagePath"));
        // setup() runs create, start and resume, so the crop view is laid out before its size is
        // read.
        Eraseractivcity1 crop = Robolectric.buildActivity(Eraseractivcity1.class, next).setup().get();

        // The photo fills the view's width (scale 8), centred: its red quarter is drawn top-left.
        View cropView = crop.cropView;
        // At scale 8 the 40 x 20 photo covers 320 x 160 centred on this row, so y from middle - 80
        // to middle + 80; the red quarter is x 0-159 above the middle, so (40, middle - 40) is red
        // and (280, middle - 40) is blue.
        int middle = cropView.getHeight() / 2;
        Bitmap screen = Bitmap.createBitmap(cropView.getWidth(), cropView.getHeight(), Bitmap.Config.ARGB_8888);
        cropView.draw(new Canvas(screen));
        assertEquals(Color.RED, screen.getPixel(40, middle - 40));
        assertEquals(Color.BLUE, screen.getPixel(280, middle - 40));

        // The two flips move the red quarter from top-left to bottom-right of the bitmap itself,
        // so source pixel (39, 19) turns red and (0, 0) blue.
        crop.findViewById(R.id.flipHorizontal).performClick();
        crop.findViewById(R.id.flipVertical).performClick();
        assertEquals(Color.RED, crop.bitmap.getPixel(39, 19));
        assertEquals(Color.BLUE, crop.bitmap.getPixel(0, 0));

        // The box's left edge is dragged to the middle: the right half is kept.
        touch(cropView, MotionEvent.ACTION_DOWN, 2, middle);
        // Moving to x 160, half of the 320 px view, is 160 / 8 = 20 px of the photo, so x 20-39 at
        // full height remain: 20 x 20. After the flips that half has blue rows 0-9 and red rows
        // 10-19, hence (10, 5) blue and (10, 15) red.
        touch(cropView, MotionEvent.ACTION_MOVE, 160, middle);
        touch(cropView, MotionEvent.ACTION_UP, 160, middle);
        crop.findViewById(R.id.cropConfirm).performClick();
        Bitmap cropped = Eraseractivcity1.croppedBitmap;
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(10, 5));
        assertEquals(Color.RED, cropped.getPixel(10, 15));
        // Confirming both starts the eraser screen and finishes the crop screen.
        assertEquals(Eraseractivcity3.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void aFileThatIsNoPictureEndsTheStep() throws IOException {
        // A zero-byte file with a picture name cannot be decoded, so the crop screen finishes
        // during setup instead of showing anything.
        File file = new File(Environment.getExternalStorageDirectory(), "notes.png");
        new FileOutputStream(file).close();
        Eraseractivcity1 crop = Robolectric.buildActivity(Eraseractivcity1.class,
                new Intent().putExtra("imagePath", file.getPath())).setup().get();
        assertTrue(crop.isFinishing());
    }
}
