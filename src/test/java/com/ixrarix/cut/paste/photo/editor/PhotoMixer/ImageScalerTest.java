/*
 * ImageScaler.resizeImage must honour the EXIF orientation and fit the result to the requested
 * width. An 80 x 40 JPEG tagged as rotated 90 degrees is upright 40 x 80. Fitted to width 20 it
 * halves to 20 x 40, which is what the decoded output must measure.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageScalerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A camera photo stored sideways, with its EXIF orientation, arrives upright and fitted. */
    @Test
    public void turnsByExifAndFitsTheWidth() throws Exception {
        Bitmap photo = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File src = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(src)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(src.getPath());
        // The pixels stay landscape; only the tag says the picture is turned, so the scaler has to
        // read it.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        File dst = new File(folder.getRoot(), "scaled.jpg");
        // The last argument is the target width in pixels.
        ImageScaler.resizeImage(src.getPath(), dst.getPath(), 20);
        Bitmap scaled = BitmapFactory.decodeFile(dst.getPath());
        assertEquals(20, scaled.getWidth());
        assertEquals(40, scaled.getHeight());
    }
}
