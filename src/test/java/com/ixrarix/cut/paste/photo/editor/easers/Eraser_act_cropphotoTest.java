/*
 * Runs the crop screen end to end on a two-colour photo that is written to external storage and
 * handed over in the imagePath extra. For each fixed ratio button it clicks the ratio and then the
 * save button. It then checks the width-to-height of the static croppedBitmap left for the eraser
 * screen and that the eraser screen is started next. A last pass frees the box and drags one edge,
 * checking the free crop's shape and that it begins in the red half.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.MotionEvent;

import com.ixrarix.cut.paste.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Eraser_act_cropphotoTest {
    /**
     * Each row holds a button id followed by the width and height parts of the ratio that button
     * should lock the box to.
     */
    private static final int[][] RATIOS = {{R.id.cropsqubuttons, 1, 1}, {R.id.cropbutoon_12, 1, 2},
            {R.id.cropbutoon_21, 2, 1}, {R.id.cropbutoon_23, 2, 3}, {R.id.cropbutoon_32, 3, 2},
            {R.id.cropbutoon_34, 3, 4}, {R.id.cropbutoon_35, 3, 5}, {R.id.cropbutoon_43, 4, 3},
            {R.id.cropbutoon_45, 4, 5}, {R.id.cropbutoon_47, 4, 7}, {R.id.cropbutoon_53, 5, 3},
            {R.id.cropbutoon_54, 5, 4}, {R.id.cropbutoon_56, 5, 6}, {R.id.cropbutoon_57, 5, 7},
            {R.id.cropbutoon_916, 9, 16}, {R.id.cropbutoon_169, 16, 9}};

    @Test
    public void showsThePickedPhotoFittedCropsByEachRatioAndHandsTheBoxOn() throws Exception {
        // A 100 x 50 photo, red on its left half and blue on its right half.
        Bitmap photo = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 50, 50, red);
        // Saved as PNG so that the screen decodes it back from the path, as it would a picked
        // photo.
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Eraser_act_cropphoto screen = Robolectric.buildActivity(Eraser_act_cropphoto.class,
                new Intent().putExtra("imagePath", file.getAbsolutePath())).setup().get();
        Bitmap shown = screen.sourceBitmap;
        // Smaller than the screen, so scaled up to its width.
        assertEquals(320, shown.getWidth());
        assertEquals(160, shown.getHeight());

        for (int[] ratio : RATIOS) {
            screen.findViewById(ratio[0]).performClick();
            screen.findViewById(R.id.butondaves).performClick();
            Bitmap crop = Eraser_act_maineraser.croppedBitmap;
            // The 0.04 tolerance allows for rounding the box to whole pixels; 9:16, for example,
            // is 0.5625.
            assertEquals("ratio " + ratio[1] + ":" + ratio[2], (double) ratio[1] / ratio[2],
                    (double) crop.getWidth() / crop.getHeight(), 0.04);
            // Robolectric removes the intent it returns here, so each pass of the loop checks the
            // start caused by its own click.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(Eraser_act_maineraser.class.getName(), next.getComponent().getClassName());
        }

        // Free: the 16:9 box is unlocked and its right edge pulled to the middle.
        screen.findViewById(R.id.cropcustombuttons).performClick();
        // The last ratio, 16:9, fits the 160 px high picture as a box about 284 wide, so its right
        // edge lies about 142 px right of centre; dragging it to the centre leaves 142 x 160.
        float x = screen.cropImageView.getWidth() / 2f;
        float y = screen.cropImageView.getHeight() / 2f;
        drag(screen, x + 142, y, x, y);
        screen.findViewById(R.id.butondaves).performClick();
        Bitmap crop = Eraser_act_maineraser.croppedBitmap;
        assertEquals(142.0 / 160, (double) crop.getWidth() / crop.getHeight(), 0.02);
        // The box keeps its left edge, which falls in the red half, so its first pixels are red.
        assertEquals(Color.RED, crop.getPixel(1, 1));
    }

    /**
     * Calls onTouchEvent directly and skips dispatch, so only the crop view's own touch handling
     * is exercised.
     */
    private static void drag(Eraser_act_cropphoto screen, float fromX, float fromY, float toX, float toY) {
        screen.cropImageView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        screen.cropImageView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        screen.cropImageView.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
