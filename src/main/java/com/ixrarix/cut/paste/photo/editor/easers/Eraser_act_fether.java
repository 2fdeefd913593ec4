// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog;

public class Eraser_act_fether extends Activity {
    static Bitmap currentBitmap;
    UnifiedNativeAd nativeAd;
    ImageView imageView;
    View imageContainer;
    LoadingDialog loadingDialog;

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
    }

    Bitmap createFeatheredBitmap(Bitmap src, int thickness) {
        return null;
    }

    void applyFeather(Bitmap src, int thickness) {
    }

    Bitmap getOutputBitmap() {
        return null;
    }

    void saveOutput(Bitmap bitmap) throws java.io.FileNotFoundException {
    }

    boolean saveToFile(String name, int quality, Bitmap bitmap) {
        return false;
    }
}
