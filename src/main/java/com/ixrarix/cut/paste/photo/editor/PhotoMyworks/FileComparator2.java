// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import java.io.File;
import java.util.Comparator;

class FileComparator2 implements Comparator<File> {
    FileComparator2(Saveacitvity2 owner) {
    }

    @Override
    public int compare(File a, File b) {
        return 0;
    }
}
