/*
 * Video playback callbacks for the feathering activity's ads. The only override, onVideoEnd, just
 * calls the superclass.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleAdapter extends VideoController.VideoLifecycleCallbacks {
    final Eraser_act_fether activity;

    VideoLifecycleAdapter(Eraser_act_fether activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
