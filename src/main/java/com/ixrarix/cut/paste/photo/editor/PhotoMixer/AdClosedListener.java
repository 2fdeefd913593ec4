/*
 * Each time the interstitial ad this listener watches is closed, it calls
 * Photoeditor7.loadInterstitialAd to load another one.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Photoeditor7 editor;

    AdClosedListener(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public void onAdClosed() {
        this.editor.loadInterstitialAd();
    }
}
