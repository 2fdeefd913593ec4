// Stand-in for the ad service's native ad (Google Mobile Ads): no instance is ever delivered.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
