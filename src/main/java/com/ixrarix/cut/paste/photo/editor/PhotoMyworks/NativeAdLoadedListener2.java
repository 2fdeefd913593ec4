/*
 * Shows each native ad loaded for Saveacitvity5. It swaps the ad into activity.nativeAd, builds
 * and fills an ad_unified_big view, and puts that view in fl_adplaceholder in place of the
 * txt_native_mgs text.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixrarix.cut.paste.photo.editor.R;

    class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
      final Saveacitvity5 activity;

	  NativeAdLoadedListener2(Saveacitvity5 activity){
    	  this.activity = activity;
      }


          @SuppressLint({"InflateParams"})
          @Override
          public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
              // The ad that was shown before is destroyed before it is replaced; nothing is
              // destroyed on the first load, when the field is null.
              if (activity.nativeAd != null) {
            	  activity.nativeAd.destroy();
              }
              activity.nativeAd= ad;
              FrameLayout adContainer = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);

              UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
              activity.populateNativeAdView(ad, nativeAdView);

              activity.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
              // Removing the old children first leaves exactly the new ad view in the container.
              adContainer.removeAllViews();
              adContainer.addView(nativeAdView);
          }
      }
