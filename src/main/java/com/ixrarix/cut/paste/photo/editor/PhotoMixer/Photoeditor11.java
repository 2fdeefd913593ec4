/*
 * Shows the image from Photoeditor8.currentBitmap in a GPUImageView and binds four seek bars, a
 * save button and a compare button to listeners built on this activity. applyFilter swaps the
 * view's filter only when the filter type changes and pairs the new filter with a fresh
 * FilterAdjustController. A plain ImageView holds the unfiltered bitmap and is hidden at start. A
 * banner ad is loaded or collapsed depending on AdConfig, and the ad view is paused, resumed and
 * destroyed along with the activity.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.R;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Photoeditor11 extends Activity {

    RelativeLayout editLayout;
    GPUImageView gpuImageView;
    ImageView previewImageView;

    private SeekBar contrastSeekBar, brightnessSeekBar, saturationSeekBar, sharpnessSeekBar;
    private Button saveButton;
    private Button compareButton;
    private Bitmap editBitmap;
    private GPUImageFilter filter;
    FilterAdjustController filterHelper;

    Boolean contrastNeedsRebuild = true;
    Boolean brightnessNeedsRebuild = true;
    Boolean saturationNeedsRebuild = true, sharpnessNeedsRebuild = true;
    private AdView adView;

    // Switches to the given filter unless one of the same type is already set
    final void applyFilter(GPUImageFilter source) {
        // && binds tighter than ||, so this reads filter == null || (source != null && the classes
        // differ). With no current filter, source is taken even if it is null. After that, a null
        // source is ignored, and a new instance of the current filter's class changes nothing, so
        // the old instance and its controller are kept.
        if (filter == null || source != null &&
                !filter.getClass().equals(source.getClass())) {
            filter = source;
            gpuImageView.setFilter(filter);
            // The controller is rebuilt only on a switch, so it wraps the filter just given to the
            // view.
            filterHelper = new FilterAdjustController(filter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.photcuter4);

        // Any exception from ad setup is caught and dropped, so the rest of onCreate still runs.
        try {
            if (AdConfig.shouldShowAds(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                // With ads off, the banner stays in the layout but gets height 0, so it takes no
                // room. adView is still assigned, so the lifecycle methods below still pause,
                // resume and destroy it.
                adView.getLayoutParams().height = 0;
            }
        }catch (Exception e){}

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimgviews);
        editLayout = (RelativeLayout) findViewById(R.id.realtimainedeltivew);
        contrastSeekBar = (SeekBar) findViewById(R.id.skbarcontrast);
        brightnessSeekBar = (SeekBar) findViewById(R.id.skbarbritebs);
        saturationSeekBar = (SeekBar) findViewById(R.id.skbstatrios);
        sharpnessSeekBar = (SeekBar) findViewById(R.id.skshaprviw);
        saveButton = (Button) findViewById(R.id.savebuttonimgview);
        compareButton = (Button) findViewById(R.id.comparebuttons);

        previewImageView = (ImageView) findViewById(R.id.imgscimgviews);

        // When the maximum is the default 100, 50 puts each bar at its midpoint.
        contrastSeekBar.setProgress(50);
        brightnessSeekBar.setProgress(50);
        saturationSeekBar.setProgress(50);
        sharpnessSeekBar.setProgress(50);

        editBitmap = Photoeditor8.currentBitmap;
        // The cast to float comes before the division, or integer division would drop the
        // fraction: 1200x800 gives 1.5 rather than 1.
        float ratio = (float) editBitmap.getWidth() / editBitmap.getHeight();
        gpuImageView.setRatio(ratio);
        gpuImageView.setImage(editBitmap);
        previewImageView.setImageBitmap(editBitmap);
        // The unfiltered copy starts hidden, so only the GPUImageView is seen.
        previewImageView.setVisibility(View.INVISIBLE);

        contrastSeekBar.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        saturationSeekBar.setOnSeekBarChangeListener(new SaturationSeekListener(this));
        sharpnessSeekBar.setOnSeekBarChangeListener(new SharpenSeekListener(this));
        saveButton.setOnClickListener(new SaveResultListener(this));
        compareButton.setOnTouchListener(new OriginalTouchListener(this));
    }

    @Override
    protected void onDestroy() {
        // The ad view is freed before super.onDestroy. It stays null if ad setup threw before the
        // lookup.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before the activity pauses here and resumed after it resumes below,
            // so it runs only while the activity is in the foreground.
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
