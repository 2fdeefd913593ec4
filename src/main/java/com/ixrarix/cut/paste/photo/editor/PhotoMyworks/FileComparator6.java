// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import java.io.File;
import java.util.Comparator;

class FileComparator6 implements Comparator<File> {
    FileComparator6(Saveacitvity6 owner) {
    }

    @Override
    public int compare(File a, File b) {
        return 0;
    }
}
