/*
 * Hands control back to the Photoeditor8 editor through continueAfterAd once the ad is closed.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    public void onAdClosed() {
        this.editor.continueAfterAd();
    }

    AdClosedListener2(Photoeditor8 editor) { this.editor = editor; }

    private final Photoeditor8 editor;}
