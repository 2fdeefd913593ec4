/*
 * Loads the picked photo into a CropImageView and connects the flip and confirm buttons to
 * listener classes that receive this activity. A file that cannot be read ends the screen at once.
 * croppedBitmap is a static field, so the next screen reads it directly rather than through an
 * Intent extra.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.PhotoCrop.CropImageView;
import com.ixrarix.cut.paste.photo.editor.R;
import com.ixrarix.cut.paste.photo.editor.utils.BitmapUtils;

import java.io.IOException;

/**
 * First step of the cut-out: shows the photo picked on the start screen ("imagePath", a file
 * path) in a crop box, flips it, and hands the part in the box to Eraseractivcity3.
 */
public class Eraseractivcity1 extends Activity {
    /** The part in the crop box, read by Eraseractivcity3 when it starts. */
    static Bitmap croppedBitmap;
    Bitmap bitmap;
    CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eraser_crop);
        cropView = (CropImageView) findViewById(R.id.cropView);
        try {
            // The larger of the two screen sides, measured on the start screen, is passed as the
            // size limit.
            bitmap = BitmapUtils.loadBitmap(Uri.parse(getIntent().getStringExtra("imagePath")), this,
                    Math.max(AdConfig.screenWidth, AdConfig.screenHeight));
        } catch (IOException e) {
            bitmap = null;
        }
        // A file that cannot be read as a picture ends the step.
        if (bitmap == null) {
            finish();
            return;
        }
        cropView.setImageBitmap(bitmap);
        findViewById(R.id.flipHorizontal).setOnClickListener(new FlipHorizontalClickListener(this));
        findViewById(R.id.flipVertical).setOnClickListener(new FlipVerticalClickListener(this));
        findViewById(R.id.cropConfirm).setOnClickListener(new CropConfirmListener(this));
    }

    /** Fades over to the screen just started. */
    void launchNextStep() {
        // overridePendingTransition applies to the activity start or finish that has just
        // happened, so it has to be called right after startActivity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
