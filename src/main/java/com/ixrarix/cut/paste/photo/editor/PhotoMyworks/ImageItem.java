/*
 * Immutable pair of a display date string and an absolute image path, created by the grid screens
 * and shown by ImageGridAdapter.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

public class ImageItem {
      private String date;
      private String path;

      public ImageItem(String date, String imgPath) {
          this.date = date;
          this.path = imgPath;
      }

      public String getDate() {
          return date;
      }
            
      public String getPath() {
          return path;
      }
  }
