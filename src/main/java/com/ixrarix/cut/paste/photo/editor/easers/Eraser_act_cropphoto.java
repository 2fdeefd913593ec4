/*
 * Crop screen that loads the image named by the "imagePath" intent extra and shows it in a crop
 * view. The image is sized against the display area left after the header and button bars. Each
 * aspect-ratio button gets its own listener object bound to this activity, and the save button has
 * a separate one. If loading throws anything, the activity finishes at once. On destroy it clears
 * the crop view, recycles the bitmap and asks the runtime to collect garbage.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrarix.cut.paste.photo.editor.PhotoCrop.CropImageView;
import com.ixrarix.cut.paste.photo.editor.R;
import com.ixrarix.cut.paste.photo.editor.utils.BitmapUtils;

public class Eraser_act_cropphoto extends Activity {
    RelativeLayout toolbarLayout;
    RelativeLayout cropLayout;
    RelativeLayout cropButtonLayout;

    TextView titleText;


    Button saveButton;
    Button customButton;
    Button squareButton;
    Button ratio12Button;
    Button ratio21Button;
    Button ratio23Button;
    Button ratio32Button;
    Button ratio34Button;
    Button ratio35Button;
    Button ratio43Button;
    Button ratio45Button;
    Button ratio47Button;
    Button ratio53Button;
    Button ratio54Button;
    Button ratio56Button;
    Button ratio57Button;
    Button ratio916Button;
    Button ratio169Button;
    CropImageView cropImageView;

    /**
     * Bitmap shown in the crop view. It is recycled in onDestroy, so it must not be touched after
     * that.
     */
    Bitmap sourceBitmap = null;
    /**
     * Raw path string from the intent, parsed as a Uri before loading.
     */
    String imagePath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_screen);
        toolbarLayout = (RelativeLayout) findViewById(R.id.relteextvirebutons);
        cropLayout = (RelativeLayout) findViewById(R.id.cropreatlview);
        cropButtonLayout = (RelativeLayout) findViewById(R.id.cropiingbutton);

        cropImageView = (CropImageView) findViewById(R.id.crpimgviewbuttons);

        saveButton = (Button) findViewById(R.id.butondaves);
        customButton = (Button) findViewById(R.id.cropcustombuttons);

        squareButton = (Button) findViewById(R.id.cropsqubuttons);
        ratio12Button = (Button) findViewById(R.id.cropbutoon_12);
        ratio21Button = (Button) findViewById(R.id.cropbutoon_21);

        ratio23Button = (Button) findViewById(R.id.cropbutoon_23);
        ratio32Button = (Button) findViewById(R.id.cropbutoon_32);
        ratio34Button = (Button) findViewById(R.id.cropbutoon_34);
        ratio35Button = (Button) findViewById(R.id.cropbutoon_35);
        ratio43Button = (Button) findViewById(R.id.cropbutoon_43);
        ratio45Button = (Button) findViewById(R.id.cropbutoon_45);
        ratio47Button = (Button) findViewById(R.id.cropbutoon_47);
        ratio53Button = (Button) findViewById(R.id.cropbutoon_53);
        ratio54Button = (Button) findViewById(R.id.cropbutoon_54);
        ratio56Button = (Button) findViewById(R.id.cropbutoon_56);
        ratio57Button = (Button) findViewById(R.id.cropbutoon_57);
        ratio916Button = (Button) findViewById(R.id.cropbutoon_916);
        ratio169Button = (Button) findViewById(R.id.cropbutoon_169);
        titleText = (TextView) findViewById(R.id.tops);



        // Full display size in pixels. Only the height is later reduced by the two bar heights.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenWidth = metrics.widthPixels;
        int mScreenHeight = metrics.heightPixels;


        // Without extras nothing is loaded, but the button listeners below are still attached.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                // Combined pixel height of the two fixed bars, read from two dimension resources.
                // It is subtracted from the screen height to get the space left for the image.
                int headerBottomButtonHeights = (int) (getResources().getDimension(R.dimen.dimnssin_50)
                        + getResources().getDimension(R.dimen.dimnssin_55));
                imagePath = extras.getString("imagePath");

                // Cropping starts with no fixed aspect ratio.
                cropImageView.setFixedAspectRatio(false);

                int screenRecommendedMax = 0;

                // The larger of the screen width and the usable height becomes the load limit. For
                // example, 1080x1920 with 200 px of bars gives max(1080, 1720) = 1720.
                if (mScreenWidth > (mScreenHeight - headerBottomButtonHeights)) {
                    screenRecommendedMax = mScreenWidth;
                } else {
                    screenRecommendedMax = (mScreenHeight - headerBottomButtonHeights);
                }

                // screenRecommendedMax is passed to BitmapUtils as the size limit for decoding.
                sourceBitmap = BitmapUtils.loadBitmap(
                        Uri.parse(imagePath), this, screenRecommendedMax);
                // Only a bitmap smaller than the usable area in both directions is scaled up to
                // fit. One that already reaches either edge is kept as loaded.
                if (sourceBitmap.getWidth() < mScreenWidth
                        && sourceBitmap.getHeight() < (mScreenHeight - headerBottomButtonHeights)) {
                    sourceBitmap = BitmapUtils.scaleToFit(sourceBitmap, mScreenWidth,
                            (mScreenHeight - headerBottomButtonHeights));
                }

                cropImageView.setImageBitmap(sourceBitmap);
            } catch (Error error) {
                finish();
                return;
            } catch (Exception exception) {
                finish();
                return;
            }
        }

        // Every button gets its own listener instance, each holding a reference to this activity.
        saveButton.setOnClickListener(new CropSaveClickListener(this));

        customButton.setOnClickListener(new CropCustomClickListener(this));

        squareButton.setOnClickListener(new CropSquareClickListener(this));

        ratio12Button.setOnClickListener(new CropRatio12ClickListener(this));

        ratio21Button.setOnClickListener(new CropRatio21ClickListener(this));

        ratio23Button.setOnClickListener(new CropRatio23ClickListener(this));

        ratio32Button.setOnClickListener(new CropRatio32ClickListener(this));

        ratio34Button.setOnClickListener(new CropRatio34ClickListener(this));

        ratio35Button.setOnClickListener(new CropRatio35ClickListener(this));

        ratio43Button.setOnClickListener(new CropRatio43ClickListener(this));

        ratio45Button.setOnClickListener(new CropRatio45ClickListener(this));

        ratio47Button.setOnClickListener(new CropRatio47ClickListener(this));

        ratio53Button.setOnClickListener(new CropRatio53ClickListener(this));

        ratio54Button.setOnClickListener(new CropRatio54ClickListener(this));

        ratio56Button.setOnClickListener(new CropRatio56ClickListener(this));

        ratio57Button.setOnClickListener(new CropRatio57ClickListener(this));

        ratio916Button.setOnClickListener(new CropRatio916ClickListener(this));

        ratio169Button.setOnClickListener(new CropRatio169ClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view lets go of the bitmap before it is recycled, so it never draws a recycled
        // bitmap.
        if (cropImageView != null) {
            cropImageView.setImageBitmap(null);
            cropImageView = null;
        }

        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }

        toolbarLayout = null;

        cropLayout = null;

        titleText = null;

        // Explicitly requests finalization and collection once the large bitmap has been released.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

}
