/*
 * Accepts file names that end in .png in any case, so both a.png and A.PNG pass; the directory
 * argument and the stored activity are not used.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.annotation.SuppressLint;

import java.io.File;

class PngFileFilter6 implements java.io.FilenameFilter {
   final Saveacitvity6 activity;

	PngFileFilter6(Saveacitvity6 activity){
		this.activity = activity;
	}

      @SuppressLint({"DefaultLocale"})
      @Override
      public boolean accept(File dir, String name)
      {
          return name.toLowerCase().endsWith(".png");
      }
  }
