/*
 * Reads the EXIF orientation tag of an image file and turns it into a rotation in degrees: 90, 180
 * or 270 for the three rotate orientations, and 0 for anything else.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifHelper {
    public static int getExifRotation(String imagePath) {
        int rotation = 0;

        // Any exception, such as a file that cannot be opened or a tag that does not parse as an
        // integer, is swallowed, so the method returns 0.
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            String exifRot = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing or empty tag is skipped and the result stays 0.
            if (!TextUtils.isEmpty(exifRot)) {
                int orientation = Integer.parseInt(exifRot);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                    // Normal, mirrored and transposed orientations land here and also give 0.
                    default:
                        break;
                }
            }
        } catch (Exception ex) {

        }

        return rotation;
    }
}
