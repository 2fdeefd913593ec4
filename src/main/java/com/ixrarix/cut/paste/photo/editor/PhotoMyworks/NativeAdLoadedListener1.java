/*
 * When a native ad loads for Saveacitvity1, it replaces the ad the activity held, builds a view
 * from ad_unified_big, fills it through populateNativeAdView, and places it in fl_adplaceholder.
 * It also hides txt_native_mgs.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixrarix.cut.paste.photo.editor.R;

class NativeAdLoadedListener1
        implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        final Saveacitvity1 activity;

		NativeAdLoadedListener1(Saveacitvity1 activity){
        	this.activity = activity;
        }


            @SuppressLint({"InflateParams"})
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // The older ad is destroyed before its reference is overwritten, so only the
                // newest ad stays live; the first load finds null and skips this step.
                if (activity.nativeAd != null) {
                	activity.nativeAd.destroy();
                }
                activity.nativeAd = ad;
                FrameLayout adContainer = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);

                // The view is inflated with no parent, which is why InflateParams is suppressed;
                // addView attaches it below.
                UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
                activity.populateNativeAdView(ad, nativeAdView);

                activity.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
                // Clearing the container first keeps at most one ad view in it when several loads
                // arrive.
                adContainer.removeAllViews();
                adContainer.addView(nativeAdView);
            }
        }
