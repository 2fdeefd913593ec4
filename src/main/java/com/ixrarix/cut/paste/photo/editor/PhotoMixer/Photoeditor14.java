/*
 * Starts with Photoeditor8.currentBitmap as both source and result and shows it. It then wires the
 * alpha seek bar, ten icon buttons, the compare button and save to listener classes that work
 * through this activity's fields. blendIcon is the drawing step and never draws on its source, so
 * blending sourceBitmap again with a new alpha replaces an earlier blend rather than stacking on
 * it.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Blends the app icon over the shared current bitmap at the alpha of a seek bar. Ten icon buttons
 * start the blend; save hands the blend back to Photoeditor8.
 */
public class Photoeditor14 extends Activity {

    /** 0..255; the seek bar starts at half. */
    int iconAlpha = 128;
    Bitmap resultBitmap;
    /**
     * Taken once from Photoeditor8.currentBitmap in onCreate.
     */
    Bitmap sourceBitmap;
    /** Null until an icon button is tapped. */
    Bitmap iconBitmap;
    ImageView imageView;
    View iconLayout;

    /**
     * Returns a copy of src with icon stretched over all of it at the given alpha (0..255).
     */
    static Bitmap blendIcon(Photoeditor14 editor, Bitmap src, Bitmap icon, int alpha) {
        // Copied as mutable ARGB_8888 because a Canvas needs a mutable bitmap to draw on, and this
        // leaves src as it was.
        Bitmap blend = src.copy(Bitmap.Config.ARGB_8888, true);
        // FILTER_BITMAP_FLAG smooths the icon as it is scaled to the picture's size.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        // A null source rect takes the whole icon and the destination is the whole picture, so the
        // icon's aspect ratio is not kept: a 100x100 icon on an 800x600 picture is drawn 800 wide
        // and 600 high.
        new Canvas(blend).drawBitmap(icon, null, new Rect(0, 0, blend.getWidth(), blend.getHeight()), paint);
        return blend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.photcuter14);

        imageView = (ImageView) findViewById(R.id.nterimgviews);
        iconLayout = findViewById(R.id.showskbarbakc);
        // Until an icon is picked the result is the source itself, so save returns it unchanged.
        sourceBitmap = Photoeditor8.currentBitmap;
        resultBitmap = sourceBitmap;
        imageView.setImageBitmap(resultBitmap);

        // The progress is set before the listener, which needs an icon to blend.
        SeekBar alphaSeekBar = (SeekBar) findViewById(R.id.skbarfilter);
        alphaSeekBar.setProgress(iconAlpha);
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));

        findViewById(R.id.iconimgview1).setOnClickListener(new AppIconApplyClickListener(this));
        findViewById(R.id.iconimgview2).setOnClickListener(new AppIconDisplayClickListener(this));
        findViewById(R.id.iconimgview3).setOnClickListener(new AppIconLoadClickListener(this));
        findViewById(R.id.iconimgview4).setOnClickListener(new AppIconRefreshClickListener(this));
        findViewById(R.id.iconimgview5).setOnClickListener(new AppIconReloadClickListener(this));
        findViewById(R.id.iconimgview6).setOnClickListener(new AppIconResetClickListener(this));
        findViewById(R.id.iconimgview7).setOnClickListener(new AppIconRestoreClickListener(this));
        findViewById(R.id.iconimgview8).setOnClickListener(new AppIconSetClickListener(this));
        findViewById(R.id.iconimgview9).setOnClickListener(new AppIconShowClickListener(this));
        findViewById(R.id.iconimgview10).setOnClickListener(new AppIconUseClickListener(this));
        findViewById(R.id.comparebuttons).setOnTouchListener(new ComparePressTouchListener(this));
        findViewById(R.id.savebuttonimgview).setOnClickListener(new SaveAndExitClickListener(this));
    }
}
