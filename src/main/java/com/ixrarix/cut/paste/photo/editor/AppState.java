package com.ixrarix.cut.paste.photo.editor;

import android.graphics.Bitmap;

/**
 * Values the screens hand to each other. All members are static and live as long as the process.
 */
public class AppState {
    /** The scratch image, relative to the external-storage root; hidden so the picker skips it. */
    public static String tempImagePath = ".cutpaste_temp.jpg";
    /** 1 when the blend editor opens with the cut-out of Eraseractivcity3. */
    public static int fromEraser;
    /** The picked background photo of the blend editor. */
    public static Bitmap backgroundBitmap;
    /** Set to 2 when a crop has been confirmed. */
    public static int nextAction;
    /** Set to 2 just before a save shows its result in Saveacitvity1. */
    public static int savedFrom;
    /** The saved work that Saveacitvity5 shows and may delete. */
    public static String imagePath;
    /** The file name, without extension, of the last saved cut-out. */
    public static String savedFileName;
}
