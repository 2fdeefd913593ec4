// Stand-in for the ad service's native ad container (Google Mobile Ads): a plain frame.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds nothing here; the real view registers the ad.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
