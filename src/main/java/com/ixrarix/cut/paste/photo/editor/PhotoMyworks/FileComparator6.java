/*
 * Sort order for the saved-works file list of Saveacitvity6.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import java.io.File;
import java.util.Comparator;

class FileComparator6 implements Comparator<File> {
   final Saveacitvity6 activity;

	FileComparator6(Saveacitvity6 activity){
		this.activity = activity;
	}

      /**
       * Newest first: the file modified later sorts earlier.
       */
      @Override
      public int compare(File a, File b) {
          // Long.compare avoids the overflow that subtracting two timestamps can hit. A file that
          // is missing reports 0, so it sorts last.
          return Long.compare(b.lastModified(), a.lastModified());
      }
  }
