/*
 * Static values shared between screens: the display size recorded by the start screen, the
 * editing-area height, picked paths and flags, and a network check that decides whether banners
 * load.
 */
package com.ixrarix.cut.paste.photo.editor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Screen sizes measured at start, the ads gate and a few values passed between screens. All
 * members are static.
 */
public class AdConfig {
    public static int screenWidth;
    public static int screenHeight;
    /** The height of the editing area. */
    public static int contentHeight;
    /** The cut creation picked in the blend editor's photo list. */
    public static String selectedImagePath;
    /** The cut creation that Saveacitvity6 may delete. */
    public static String selectedPath;
    /** Set to 3 when Saveacitvity5 is opened from My works. */
    public static int launchSource;
    public static int adCounter;

    /**
     * Whether banners load; without a network connection they are collapsed instead.
     */
    public static boolean shouldShowAds(Context context) {
        // getActiveNetworkInfo returns null when no network is active, so the null test runs first
        // and no connection means no ads.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
