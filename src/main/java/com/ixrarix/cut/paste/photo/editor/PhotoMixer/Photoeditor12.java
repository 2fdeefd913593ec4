/*
 * Scales the image from Photoeditor8.currentBitmap to the screen, less a height passed in the
 * intent, and shows it in a CropImageView. A save button, a custom button, a square button and
 * fifteen ratio buttons each get their own listener built on this activity, so those listeners can
 * work with cropImageView and photoBitmap. The scaling runs once in onCreate, before the bitmap
 * reaches the crop view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixrarix.cut.paste.photo.editor.PhotoCrop.CropImageView;
import com.ixrarix.cut.paste.photo.editor.R;

public class Photoeditor12 extends Activity {

    private RelativeLayout cropButtonsLayout;
    Bitmap photoBitmap;
    CropImageView cropImageView;

    private Button saveButton, customCropButton, squareButton,
            ratio1x2Button, ratio2x1Button, ratio2x3Button, ratio3x2Button, ratio3x4Button,
            ratio3x5Button, ratio4x3Button, ratio4x5Button, ratio4x7Button, ratio5x3Button, ratio5x4Button, ratio5x6Button, ratio5x7Button, ratio9x16Button, ratio16x9Button;


    /**
     * Picks a target size that keeps the bitmap's aspect ratio and fits either the display width
     * or the display height less actionbarHeight, taking the first branch that matches. Images
     * smaller than the screen are scaled up, not left at their size.
     */
    Bitmap scaleToScreen(Bitmap bitmap, int actionbarHeight) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = this.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        float displayWidth = displayMetrics.widthPixels;
        // The given height is subtracted, so a full-height fit leaves that much room: on a
        // 1080x1920 display with 102 passed in, displayHeight is 1818.
        float displayHeight = displayMetrics.heightPixels - actionbarHeight;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float bitmapRatio = bitmapWidth / bitmapHeight;
        float bitmapPerViewRatio = bitmapHeight / bitmapWidth;
        float newWidth, newHeight;
        // Wider than the display, so fit the width: a 2000x1500 bitmap on that display becomes
        // 1080 wide and 1080*0.75 = 810 high.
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
        // The int casts truncate toward zero, and filter=false scales with nearest-pixel sampling
        // instead of bilinear filtering.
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
        setContentView(R.layout.photcuter5);

        cropButtonsLayout = (RelativeLayout) findViewById(R.id.croprealtivnuttons);
        cropButtonsLayout.setVisibility(View.INVISIBLE);

        cropImageView = (CropImageView) findViewById(R.id.phtoocrops);

        saveButton = (Button) findViewById(R.id.savebuttonimgview);
        customCropButton = (Button) findViewById(R.id.cutsombuttons);
        squareButton = (Button) findViewById(R.id.squbuttons);
        ratio1x2Button = (Button) findViewById(R.id.raotationbuttons);
        ratio2x1Button = (Button) findViewById(R.id.raotionsbuttons);
        ratio2x3Button = (Button) findViewById(R.id.raotionthebuttons);
        ratio3x2Button = (Button) findViewById(R.id.raotioforbuttons);
        ratio3x4Button = (Button) findViewById(R.id.raotifivbuttons);
        ratio3x5Button = (Button) findViewById(R.id.roatiosixbuttons);
        ratio4x3Button = (Button) findViewById(R.id.roatisevnbuttons);
        ratio4x5Button = (Button) findViewById(R.id.raotioeigtbuttons);
        ratio4x7Button = (Button) findViewById(R.id.roationinbuttons);
        ratio5x3Button = (Button) findViewById(R.id.roatiotnbuttons);
        ratio5x4Button = (Button) findViewById(R.id.raotielvnbuttons);
        ratio5x6Button = (Button) findViewById(R.id.roatiotwlbuttons);
        ratio5x7Button = (Button) findViewById(R.id.rotiothtenbuttons);
        ratio9x16Button = (Button) findViewById(R.id.raotifortnbuttons);
        ratio16x9Button = (Button) findViewById(R.id.raotfiftenbuttons);

        cropButtonsLayout.setVisibility(View.VISIBLE);
        photoBitmap = Photoeditor8.currentBitmap;
        // The "forcal" extra, or 102 when it is absent, is the height scaleToScreen subtracts from
        // the display height.
        int statusbarheight = getIntent().getIntExtra("forcal",102);
        // photoBitmap is replaced by the scaled bitmap before the crop view receives it, so
        // anything reading photoBitmap later sees the screen-sized version, not the original.
        photoBitmap = scaleToScreen(photoBitmap,statusbarheight );
        cropImageView.setImageBitmap(photoBitmap);
        saveButton.setOnClickListener(new CropDoneListener(this));
        customCropButton.setOnClickListener(new FreeAspectListener(this));
        squareButton.setOnClickListener(new AspectRatio1x1Listener(this));
        ratio1x2Button.setOnClickListener(new AspectRatio1x2Listener(this));
        ratio2x1Button.setOnClickListener(new AspectRatio2x1Listener(this));
        ratio2x3Button.setOnClickListener(new AspectRatio2x3Listener(this));
        ratio3x2Button.setOnClickListener(new AspectRatio3x2Listener(this));
        ratio3x4Button.setOnClickListener(new AspectRatio3x4Listener(this));
        ratio3x5Button.setOnClickListener(new AspectRatio3x5Listener(this));
        ratio4x3Button.setOnClickListener(new AspectRatio4x3Listener(this));
        ratio4x5Button.setOnClickListener(new AspectRatio4x5Listener(this));
        ratio4x7Button.setOnClickListener(new AspectRatio4x7Listener(this));
        ratio5x3Button.setOnClickListener(new AspectRatio5x3Listener(this));
        ratio5x4Button.setOnClickListener(new AspectRatio5x4Listener(this));
        ratio5x6Button.setOnClickListener(new AspectRatio5x6Listener(this));
        ratio5x7Button.setOnClickListener(new AspectRatio5x7Listener(this));
        ratio9x16Button.setOnClickListener(new AspectRatio9x16Listener(this));
        ratio16x9Button.setOnClickListener(new AspectRatio16x9Listener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
