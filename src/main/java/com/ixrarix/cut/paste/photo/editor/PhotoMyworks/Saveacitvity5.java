/*
 * Screen for one saved work from the My works list. It shows the file at the path extra and
 * deletes it through a confirm dialog. When AdConfig allows ads, it loads a native ad and an
 * interstitial. The interstitial is loaded at creation so it may be ready on back; once it is
 * shown, closing waits until afterInterstitialClosed calls finish.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Shows one of My works (extra "imgPath", the same path as AppState.imagePath) and deletes it
 * after asking. Back shows an interstitial when one is loaded.
 */
public class Saveacitvity5 extends Activity implements View.OnClickListener {
    /**
     * Never assigned in this class; onDestroy frees it only when it is set.
     */
    UnifiedNativeAd nativeAd;
    /**
     * Stays null when ads are off, and onBackPressed checks for that.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedwork);
        ((ImageView) findViewById(R.id.savedimage)).setImageURI(Uri.parse(getIntent().getStringExtra("imgPath")));
        // The activity itself handles the delete control, so onClick here always means "delete".
        findViewById(R.id.deletework).setOnClickListener(this);
        // With ads off, neither the native ad nor the interstitial is created.
        if (AdConfig.shouldShowAds(getApplicationContext())) {
            new AdLoader.Builder(this, getString(R.string.ad_unit_id))
                    .forUnifiedNativeAd(new NativeAdLoadedListener2(this))
                    .withAdListener(new BannerAdListener2(this))
                    .build().loadAd(new AdRequest.Builder().build());
            // Loaded now rather than on back, because a request takes time and isLoaded must be
            // true by then for it to be shown.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
            // InterstitialCloseListener receives this ad's events, including its close.
            interstitialAd.setAdListener(new InterstitialCloseListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * The Delete button asks first; Yes deletes through MyWorkDeleteListener.
     */
    @Override
    public void onClick(View view) {
        // Nothing is deleted until Yes is chosen, and No goes to DialogCancelListener.
        new AlertDialog.Builder(this).setMessage("Are you sure you want to delete this?")
                .setPositiveButton("Yes", new MyWorkDeleteListener(this))
                .setNegativeButton("No", new DialogCancelListener(this)).show();
    }

    @Override
    public void onBackPressed() {
        // Null when ads are off, and false while the load is pending or after it failed; both
        // cases fall back to a normal back.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Back is used up here: the screen stays open behind the ad until it is closed.
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The closed interstitial was shown on back, so the screen closes now.
     */
    void afterInterstitialClosed() {
        // finish() stands in for the back press that showing the ad held off.
        finish();
    }

    /**
     * Binds the ad to its view and follows its video, if it has one.
     */
    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setNativeAd(ad);
        // The callbacks go to AdVideoLifecycleListener2 on every bound ad.
        ad.getVideoController().setVideoLifecycleCallbacks(new AdVideoLifecycleListener2(this));
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            // Releases the loaded native ad; with none loaded, there is nothing to free.
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
