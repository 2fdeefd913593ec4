// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.app.Activity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Saveacitvity1 extends Activity {
    UnifiedNativeAd nativeAd;

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
    }
}
