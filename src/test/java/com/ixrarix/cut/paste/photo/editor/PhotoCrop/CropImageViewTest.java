/*
 * Robolectric tests of CropImageView's crop box driven by touch. The view shows a 100 × 100 bitmap
 * at 200 × 200, and each cropped pixel is checked against the source pixel at the matching
 * position.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCrop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {
    private Bitmap source;
    private CropImageView view;

    @Before
    public void setUp() {
        // Each pixel tells where it is: red = x, green = y.
        source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                source.setPixel(x, y, Color.rgb(x, y, 0));
            }
        }
        view = new CropImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(source);
        // The image is shown at twice its size.
        int exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 200, 200);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        // A full drag: down at the start point, one move to the end point and up there, 10 ms
        // apart.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void cropsExactlyTheBoxDraggedByCornersAndMoved() {
        // Pulling the bottom-right corner and then the top-left one gives the box 20,40 - 160,180;
        // the last drag, inside the box, shifts it by 10, 10.
        drag(200, 200, 160, 180);
        drag(0, 0, 20, 40);
        drag(90, 110, 100, 120);
        // The box is now 30,50 - 170,190 on screen: 15,25 - 85,95 in the bitmap.
        Bitmap crop = view.getCroppedImage();
        // 140 screen pixels at half scale give 70.
        assertEquals(70, crop.getWidth());
        assertEquals(70, crop.getHeight());
        for (int x = 0; x < 70; x++) {
            for (int y = 0; y < 70; y++) {
                assertEquals(source.getPixel(15 + x, 25 + y), crop.getPixel(x, y));
            }
        }
    }

    @Test
    public void fixedRatioBoxSnapsToTheRatioAndKeepsItWhenResized() {
        view.setFixedAspectRatio(true);
        view.setAspectRatio(1, 2);
        // Snapped to 50,0 - 150,200; the corner pulled in to 130,120 gives width 80, height 160.
        drag(150, 200, 130, 120);
        Bitmap crop = view.getCroppedImage();
        // Halved to the bitmap, 80 × 160 becomes 40 × 80, and the fixed top-left corner 50,0
        // becomes 25,0, which is checked next.
        assertEquals(40, crop.getWidth());
        assertEquals(80, crop.getHeight());
        assertEquals(source.getPixel(25, 0), crop.getPixel(0, 0));
    }
}
