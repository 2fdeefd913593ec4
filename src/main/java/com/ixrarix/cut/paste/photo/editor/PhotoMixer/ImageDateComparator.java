// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import java.io.File;
import java.util.Comparator;

class ImageDateComparator implements Comparator<File> {
    ImageDateComparator(Photoeditor7 owner) {
    }

    @Override
    public int compare(File a, File b) {
        return 0;
    }
}
