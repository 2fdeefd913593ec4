/*
 * Compares b's lastModified to a's, so larger times sort first. A missing file reports 0 and sorts
 * last, and equal times compare as 0.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the cut creations newest first, by their last-modified time.
 */
class ImageDateComparator implements Comparator<File> {
    final Photoeditor7 editor;

    ImageDateComparator(Photoeditor7 activity) {
        this.editor = activity;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
