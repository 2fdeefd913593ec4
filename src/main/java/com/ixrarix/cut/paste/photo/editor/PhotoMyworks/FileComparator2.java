/*
 * Sort order for the saved-works file list of Saveacitvity2.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import java.io.File;
import java.util.Comparator;

class FileComparator2 implements Comparator<File> {
   final Saveacitvity2 activity;

	FileComparator2(Saveacitvity2 activity){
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
