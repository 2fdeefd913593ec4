/*
 * Shows the image from Photoeditor8.currentBitmap with a solid border drawn around it, and wires a
 * color button, a seek bar, a save button and a compare button to listeners built on this
 * activity. addBorder makes the bordered copy. The first border uses width 5 and the color in
 * borderColor, and the seek bar starts at that same width.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ixrarix.cut.paste.photo.editor.R;

public class Photoeditor10 extends Activity {

    private RelativeLayout cropButtonsLayout;
    Bitmap sourceBitmap;
    Bitmap resultBitmap;
    ImageView interimImageView;

    private Button saveButton;
    private Button compareButton;
    private Button colorButton;
    private SeekBar filterSeekBar;

    /**
     * ARGB with alpha 0xff, so the border is fully opaque.
     */
    int borderColor = 0xff999999;
    int borderWidth = 5;
    public static String filterMode = "t";

    /**
     * Returns a bitmap larger by borderSize on every side, in the source's config: a 400x300 image
     * with borderSize 5 becomes 410x310. The whole canvas is filled with the color first and the
     * image is then drawn at offset (borderSize, borderSize), so a borderSize-wide frame of color
     * stays visible, and any transparent source pixels also show the color. The parameter
     * borderColor hides the field of the same name.
     */
    final Bitmap addBorder(Bitmap resource, int borderSize, int borderColor) {
        Bitmap dest = Bitmap.createBitmap(resource.getWidth() + borderSize * 2, resource.getHeight() + borderSize * 2, resource.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(resource, borderSize, borderSize, null);
        return dest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.photcuter3);

        cropButtonsLayout = (RelativeLayout) findViewById(R.id.croprealtivnuttons);
        cropButtonsLayout.setVisibility(View.INVISIBLE);

        interimImageView = (ImageView) findViewById(R.id.nterimgviews);
        saveButton = (Button) findViewById(R.id.savebuttonimgview);
        colorButton = (Button) findViewById(R.id.colbuttons);
        filterSeekBar = (SeekBar) findViewById(R.id.skbarfilter);
        compareButton = (Button) findViewById(R.id.comparebuttons);

        cropButtonsLayout.setVisibility(View.VISIBLE);
        sourceBitmap = Photoeditor8.currentBitmap;
        resultBitmap = Photoeditor8.currentBitmap;

        // Only resultBitmap gets the bordered copy. sourceBitmap still holds the unbordered image,
        // so a redraw can start from the plain one.
        resultBitmap = addBorder(sourceBitmap, borderWidth, borderColor);
        interimImageView.setImageBitmap(resultBitmap);

        // The bar runs from 0 to 100 and starts at borderWidth, so its first position matches the
        // border already drawn.
        filterSeekBar.setMax(100);
        filterSeekBar.setProgress(borderWidth);

        colorButton.setOnClickListener(new ColorPickerClickListener(this));
        filterSeekBar.setOnSeekBarChangeListener(new AdjustProgressListener(this));
        saveButton.setOnClickListener(new SaveEditedListener(this));
        compareButton.setOnTouchListener(new PreviewTouchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
