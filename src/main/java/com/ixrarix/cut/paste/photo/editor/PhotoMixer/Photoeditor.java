/*
 * Shows the image held in Photoeditor8.currentBitmap and gives each of eleven frame buttons, a
 * save button and a compare button a listener built on this activity, so those listeners can reach
 * its bitmaps and image view. Both sourceBitmap and resultBitmap start as that same bitmap object.
 * overlayBitmaps draws one bitmap over another at the first one's size and returns the new bitmap.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixrarix.cut.paste.photo.editor.R;

public class Photoeditor extends Activity {

    /**
     * These fields are package-visible rather than private, so classes in this package that hold
     * this activity, such as the listeners set up in onCreate, can reach them.
     */
    Bitmap sourceBitmap;
     Bitmap resultBitmap;
     ImageView interimImageView;

    private RelativeLayout cropButtonsLayout;
    private Button saveButton;
    private Button compareButton;
    private Button frame1Button, frame2Button, frame3Button, frame4Button, frame5Button, frame6Button, frame7Button, frame8Button, frame9Button, frame10Button, frame11Button;

    /**
     * Static, so one value is shared by every instance and can be read from other classes without
     * an instance; it starts as "l" when the class is loaded.
     */
    public static String mixMode = "l";

    @SuppressLint("ClickableViewAccessibility")
    final Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
        // The result takes bmp1's width and height in ARGB_8888, so it has an alpha channel and
        // transparent parts of bmp2 let bmp1 show through.
        Bitmap bmOverlay = Bitmap.createBitmap(
                bmp1.getWidth(), bmp1.getHeight(), Bitmap.Config.ARGB_8888);

        Drawable[] layers = new Drawable[2];
        layers[0] = new BitmapDrawable(bmp1);
        layers[1] = new BitmapDrawable(bmp2);
        // LayerDrawable draws its layers in array order, so bmp2 ends up on top of bmp1.
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        Canvas canvas = new Canvas(bmOverlay);
        // Both layers get the full canvas bounds, so bmp2 is stretched to bmp1's size: with bmp1
        // at 800x600 and bmp2 at 400x400, the result is 800x600 and bmp2 covers all of it,
        // distorted.
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        layerDrawable.draw(canvas);

        return bmOverlay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so the title bar is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.photcuter);

        cropButtonsLayout = (RelativeLayout) findViewById(R.id.croprealtivnuttons);
        cropButtonsLayout.setVisibility(View.INVISIBLE);

        interimImageView = (ImageView) findViewById(R.id.nterimgviews);
        saveButton = (Button) findViewById(R.id.savebuttonimgview);
        compareButton = (Button) findViewById(R.id.comparebuttons);

        frame1Button = (Button) findViewById(R.id.frameimgview1);
        frame2Button = (Button) findViewById(R.id.frameimgview2);
        frame3Button = (Button) findViewById(R.id.frameimgview3);
        frame4Button = (Button) findViewById(R.id.frameimgview4);
        frame5Button = (Button) findViewById(R.id.frameimgview5);
        frame6Button = (Button) findViewById(R.id.frameimgview6);
        frame7Button = (Button) findViewById(R.id.frameimgview7);
        frame8Button = (Button) findViewById(R.id.frameimgview8);
        frame9Button = (Button) findViewById(R.id.frameimgview9);
        frame10Button = (Button) findViewById(R.id.frameimgview10);
        frame11Button = (Button) findViewById(R.id.frameimgview11);

        cropButtonsLayout.setVisibility(View.VISIBLE);
        // Both fields point at the same object and nothing here copies the image, so an in-place
        // change through one is seen through the other and through Photoeditor8.currentBitmap.
        sourceBitmap = Photoeditor8.currentBitmap;
        resultBitmap = Photoeditor8.currentBitmap;
        interimImageView.setImageBitmap(sourceBitmap);
        frame1Button.setOnClickListener(new IconOverlayClickListener(this));
        frame2Button.setOnClickListener(new AppIconDecodeListener(this));
        frame3Button.setOnClickListener(new AppIconApplyListener(this));
        frame4Button.setOnClickListener(new ResetImageClick(this));
        frame5Button.setOnClickListener(new ApplyAppIconClickListener(this));
        frame6Button.setOnClickListener(new ApplyAppIconClickListener2(this));
        frame7Button.setOnClickListener(new ApplyAppIconClickListener3(this));
        frame8Button.setOnClickListener(new ApplyAppIconClickListener4(this));
        frame9Button.setOnClickListener(new ApplyAppIconClickListener5(this));
        // frame10Button gets its own instance of the same listener class that frame1Button uses.
        frame10Button.setOnClickListener(new IconOverlayClickListener(this));
        frame11Button.setOnClickListener(new ApplyIconClickListener(this));
        saveButton.setOnClickListener(new SaveBitmapListener(this));
        // A touch listener receives both press and release events, unlike a click listener.
        compareButton.setOnTouchListener(new PreviewPressTouchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
