/*
 * Activity around one shared Bitmap, currentBitmap, taken from Eraser_act_maineraser at creation.
 * The slider listener feathers it on a worker thread through applyFeather, and the save listener
 * writes it out through SavePhotoTask and saveToFile. The helper runnables and listeners receive
 * this activity and call back into its package-visible methods. A native ad is requested only when
 * AdConfig allows.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog;
import com.ixrarix.cut.paste.photo.editor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Last step of the cut-out: feathers the edges of Eraser_act_maineraser.erasedBitmap by the
 * slider's value and saves the result into the cut creations folder.
 */
public class Eraser_act_fether extends Activity {
    /** The cut-out as shown and saved. */
    static Bitmap currentBitmap;
    UnifiedNativeAd nativeAd;
    ImageView imageView;
    View imageContainer;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feather_screen);
        imageView = (ImageView) findViewById(R.id.fetherimage);
        imageContainer = findViewById(R.id.fethercontainer);
        ((SeekBar) findViewById(R.id.fetherseek)).setOnSeekBarChangeListener(new SeekBarListener(this));
        findViewById(R.id.fethersave).setOnClickListener(new SaveClickListener(this));
        // An assignment of the reference, so both fields name the same Bitmap object.
        currentBitmap = Eraser_act_maineraser.erasedBitmap;
        runOnUiThread(new ScaledImageRunnable(this));
        if (AdConfig.shouldShowAds(this)) {
            new AdLoader.Builder(this, getString(R.string.ad_unit_id))
                    .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                    .withAdListener(new AdLoadListener(this)).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setNativeAd(ad);
        ad.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleAdapter(this));
    }

    /**
     * The cut-out with its alpha multiplied by its shape blurred by thickness pixels: edges fade.
     */
    Bitmap createFeatheredBitmap(Bitmap src, int thickness) {
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(thickness, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        // The blurred alpha can spread beyond src's bounds; offset receives where its top-left
        // lies relative to src, so drawing it at offset lines it up.
        Bitmap mask = src.extractAlpha(paint, offset);
        // Same size as src, so blur spreading past the edges is cut off.
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mask, offset[0], offset[1], null);
        paint = new Paint();
        // SRC_IN keeps src only where the mask has alpha and scales src's alpha by it, so pixels
        // near the shape's edge fade toward clear.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        // Its pixels are already drawn into result.
        mask.recycle();
        return result;
    }

    /**
     * Feathers off the UI thread behind a progress dialog; its dismissal shows the result.
     */
    void applyFeather(Bitmap src, int thickness) {
        // A one-slot array gives the worker thread and the dismiss listener a shared place for the
        // output.
        Bitmap[] results = new Bitmap[1];
        ProgressDialog dialog = ProgressDialog.show(this, "", "Feathering...");
        // The listener is set before the thread starts, so a quick worker cannot dismiss the
        // dialog before it is in place.
        dialog.setOnDismissListener(new ResultDismissListener(this, results));
        new Thread(new BitmapProcessRunnable(this, results, src, thickness, dialog)).start();
    }

    Bitmap getOutputBitmap() {
        return currentBitmap;
    }

    void saveOutput(Bitmap bitmap) throws FileNotFoundException {
        new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Writes AppState.savedFileName + ".png" into <external storage>/dcim/<app_name1>/ + folder.
     */
    boolean saveToFile(String folder, int quality, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + getString(R.string.app_name1) + "/" + folder);
        // If mkdirs fails, opening the stream throws FileNotFoundException, an IOException, and
        // the method returns false.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, AppState.savedFileName + ".png"))) {
            // PNG is lossless, so quality does not change the output; try-with-resources closes
            // the stream either way.
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only opens this dialog.
        new AlertDialog.Builder(this).setMessage("Go home without saving?")
                .setPositiveButton("Home", new OpenHomeClickListener(this))
                .setNegativeButton("Stay", new NoOpClickListener(this)).show();
    }
}
