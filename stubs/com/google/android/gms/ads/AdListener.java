// Stand-in for the ad service's AdListener (Google Mobile Ads). The stand-in never delivers an ad,
// so a load only ever ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
