/*
 * Opens an image file whose path arrives in the "uri" extra, scales it to the full screen size and
 * shows it in a CropImageView with a free crop box, plus two flip buttons and a save button bound
 * to listeners built on this activity. A banner ad is loaded or collapsed depending on AdConfig,
 * and the ad view follows the activity through pause, resume and destroy. If the file cannot be
 * decoded, the activity finishes before the crop view and buttons are looked up.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.PhotoCrop.CropImageView;
import com.ixrarix.cut.paste.photo.editor.R;

public class Photoeditor13 extends Activity {

    static Bitmap pendingBitmap = null;

    Bitmap decodedBitmap;
    CropImageView cropImageView;
    private Button horizontalFlipButton, verticalFlipButton;
    private Button saveButton;
    private AdView adView;

    /**
     * Uses the same fitting rules as Photoeditor12 but against the whole display, with nothing
     * subtracted. On a 1080x1920 display, a 500x1000 bitmap with height ratio 2.0 passes the first
     * two checks, fails ratio > 0.75 and is fitted to height, giving 960x1920.
     */
    Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = this.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        float displayWidth = displayMetrics.widthPixels;
        float displayHeight = displayMetrics.heightPixels;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float bitmapRatio = bitmapWidth / bitmapHeight;
        float bitmapPerViewRatio = bitmapHeight / bitmapWidth;
        float newWidth, newHeight;
        if (bitmapWidth > displayWidth) {
            newWidth = displayWidth;
            newHeight = newWidth * bitmapPerViewRatio;
        } else if (bitmapHeight > displayHeight) {
            newHeight = displayHeight;
            newWidth = newHeight * bitmapRatio;
        } else if (bitmapRatio > 0.75f) {//if it is wider than 3:4
            newWidth = displayWidth;
            newHeight = newWidth * bitmapPerViewRatio;
        } else if (bitmapPerViewRatio > 1.5f){//if its a portrait picture.
            newHeight = displayHeight;
            newWidth = newHeight * bitmapRatio;
        }
        else{
            newWidth = displayWidth;
            newHeight = newWidth * bitmapPerViewRatio;
        }
        // The casts drop fractions, so a computed 727.2 becomes 727.
        return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.photcuter6);

        // With ads on, the request is tagged for child-directed treatment. With ads off, the
        // banner stays in the layout with height 0, and adView is still set, so the lifecycle
        // methods keep calling it.
        if (AdConfig.shouldShowAds(getApplicationContext())) {
            adView = (AdView) findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView = (AdView) findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;
        }

        // The "uri" extra is used as a file path. BitmapFactory.decodeFile returns null for a
        // missing or undecodable file, and the screen then closes with nothing cropped.
        decodedBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (decodedBitmap == null) {
            finish();
            // The return stops the rest of onCreate after finish; otherwise a null bitmap would
            // reach scaleToScreen.
            return;
        }

        decodedBitmap = scaleToScreen(decodedBitmap);

        cropImageView = (CropImageView) findViewById(R.id.phtoocrops);

        // false lets the crop box take any shape instead of holding a fixed ratio.
        cropImageView.setFixedAspectRatio(false);
        cropImageView.setImageBitmap(decodedBitmap);

        verticalFlipButton = (Button) findViewById(R.id.flrots);
        horizontalFlipButton = (Button) findViewById(R.id.hozontalfls);
        saveButton = (Button) findViewById(R.id.savebuttonimgview);

        verticalFlipButton.setOnClickListener(new FlipVerticalListener(this));
        horizontalFlipButton.setOnClickListener(new FlipHorizontalListener(this));
        saveButton.setOnClickListener(new ConfirmCropListener(this));
    }

    @Override
    public void onDestroy() {
        // The ad view is freed before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause and resumed after super.onResume, so the ad runs only while
        // the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
