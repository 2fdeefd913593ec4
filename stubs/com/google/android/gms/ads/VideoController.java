// Stand-in for the ad service's video controller (Google Mobile Ads): only its callback base is
// used, and no ad video ever plays.
package com.google.android.gms.ads;

public class VideoController {
    /**
     * Drops the callbacks; nothing ever calls them.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
