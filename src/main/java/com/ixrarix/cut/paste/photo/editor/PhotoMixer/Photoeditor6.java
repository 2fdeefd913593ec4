/*
 * Displays the shared bitmap and connects rotate, flip and save buttons to listeners in this
 * package, each of which is given this activity. onCreate sets full-screen mode, binds views with
 * the controls hidden, shows the controls, and then loads the image. The image field is
 * package-private, so those listeners can reach the bitmap through the activity.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Full-screen activity that shows Photoeditor8.currentBitmap with rotate, flip and save buttons.
 * Each button is handled by a listener given this activity.
 */
public class Photoeditor6 extends Activity {

    ImageView imageView;
    /**
     * Package-private, so listeners in this package that are given this activity can read it.
     */
    Bitmap image;
    private Button rotateLeftButton, rotateRightButton, flipVerticalButton, flipHorizontalButton, saveButton;
    private LinearLayout controlsLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.photcuter10);

        // Hidden while the buttons are bound and made visible again before the image is loaded.
        controlsLayout = (LinearLayout) findViewById(R.id.croprealtivnuttons);
        controlsLayout.setVisibility(View.INVISIBLE);

        imageView = (ImageView) findViewById(R.id.nterimgviews);
        rotateLeftButton = (Button) findViewById(R.id.lftraote);
        rotateRightButton = (Button) findViewById(R.id.rgtrotte);
        flipVerticalButton = (Button) findViewById(R.id.flrots);
        flipHorizontalButton = (Button) findViewById(R.id.hozontalfls);
        saveButton = (Button) findViewById(R.id.savebuttonimgview);


        controlsLayout.setVisibility(View.VISIBLE);

        // Same object as Photoeditor8.currentBitmap, not a copy, so changes made through either
        // field are seen by both.
        image = Photoeditor8.currentBitmap;
        imageView.setImageBitmap(image);

        rotateLeftButton.setOnClickListener(new RotateLeftClickListener(
                this));
        rotateRightButton.setOnClickListener(new RotateRightClickListener(
                this));
        flipVerticalButton
                .setOnClickListener(new FlipVerticalClickListener(this));
        flipHorizontalButton
                .setOnClickListener(new FlipHorizontalClickListener(this));
        saveButton.setOnClickListener(new SaveEditedClickListener(this));


    }

    /**
     * Only calls the superclass; the image is not reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
