/*
 * Read-only result screen built on the shared savedwork layout. The picture is set once in
 * onCreate. When AdConfig allows it, a native ad request is sent, and the ad's listener classes
 * receive the result. nativeAd, if set, is released in onDestroy.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Shows the picture an editor has just saved. The intent's data is its plain file path. A native
 * ad replaces the placeholder text below it once one loads.
 */
public class Saveacitvity1 extends Activity {
    /**
     * Never assigned in this class; it stays null until an ad is stored here, and onDestroy checks
     * for that.
     */
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedwork);
        // The layout's delete control is hidden, so this screen only shows the picture;
        // Saveacitvity5 is the one that deletes.
        findViewById(R.id.deletework).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.savedimage)).setImageURI(getIntent().getData());
        // With ads off, no request is sent and the placeholder text stays.
        if (AdConfig.shouldShowAds(getApplicationContext())) {
            // NativeAdLoadedListener1 receives a loaded ad, and BannerAdListener1 receives the
            // loader's events, such as a failed load.
            new AdLoader.Builder(this, getString(R.string.ad_unit_id))
                    .forUnifiedNativeAd(new NativeAdLoadedListener1(this))
                    .withAdListener(new BannerAdListener1(this))
                    .build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Binds the ad to its view and follows its video, if it has one.
     */
    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setNativeAd(ad);
        // The video callbacks are registered on every bound ad, whether or not it has video.
        ad.getVideoController().setVideoLifecycleCallbacks(new AdVideoLifecycleListener1(this));
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            // The ad is released before the activity goes away; with none loaded, there is nothing
            // to free.
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
