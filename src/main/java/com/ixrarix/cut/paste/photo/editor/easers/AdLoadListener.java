/*
 * Listens for ad-load events on behalf of the feathering activity, and does nothing when a load
 * fails because its only override is empty.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final Eraser_act_fether activity;

    AdLoadListener(Eraser_act_fether activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
