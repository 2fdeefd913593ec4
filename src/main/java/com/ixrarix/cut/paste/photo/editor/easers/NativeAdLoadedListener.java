/*
 * When a native ad arrives, it replaces the feathering activity's current ad and shows the new one
 * inside the activity's ad placeholder frame.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixrarix.cut.paste.photo.editor.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Eraser_act_fether activity;

    NativeAdLoadedListener(Eraser_act_fether activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before the field is overwritten, so the activity holds only
        // the latest ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        // The layout is inflated with no parent; the view gets its layout params when it is added
        // to the frame below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        // The frame is emptied first, so repeated loads leave exactly one ad view in it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
