/*
 * Grid adapter that shows each ImageItem as a square thumbnail loaded from its file path, with the
 * item's date string as the caption. The adapter keeps its own list, which setItems replaces
 * before refreshing the grid. Thumbnails come from the Universal Image Loader singleton, using
 * display options built once in the constructor. The grid screens call releaseImageLoader when
 * they are destroyed.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.R;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
      Context context;
      private Context appContext;
      private int layoutId;
      /**
       * getCount and getView read this field rather than ArrayAdapter's own list, so setItems
       * alone changes what the grid shows.
       */
      private ArrayList items;
      private ImageLoader imageLoader;
      private DisplayImageOptions displayOptions;

      public ImageGridAdapter(Context context, int layoutId,
              ArrayList items) {
          super(context, layoutId, items);
          this.context = context;
          this.layoutId = layoutId;
          this.appContext = context;
          this.items = items;

          this.imageLoader = ImageLoader.getInstance();
          // Shows imglos while a thumbnail loads, and the platform gallery icon when the URI is
          // empty or loading fails.
          this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imglos)
                  .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                  .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
      }

      /**
       * Clears the memory and disk caches of the shared ImageLoader instance and stops it; because
       * getInstance returns one process-wide loader, this affects it everywhere.
       */
      public void releaseImageLoader() {
          imageLoader.clearMemoryCache();
          imageLoader.clearDiskCache();
          imageLoader.stop();
      }

      public void setItems(ArrayList items) {
          this.items = items;
          notifyDataSetChanged();
      }

      @Override
      public int getCount() {
          return items.size();
      }

      /**
       * A new cell is inflated on every call and convertView is never reused; the ViewHolder
       * suppression covers this.
       */
      @SuppressLint("ViewHolder")
	@Override
      public View getView(int position, View convertView, ViewGroup parent) {
          LayoutInflater layoutInflater = LayoutInflater.from(context);
          View listView = layoutInflater.inflate(R.layout.photcuter27,
                  parent, false);
          ImageView imgView = (ImageView) listView.findViewById(R.id.imgvieons);
          TextView filename = (TextView) listView.findViewById(R.id.textimgviews);

          // Each thumbnail is a square a quarter of the screen width on a side; a 1080 px wide
          // screen gives 270 by 270.
          imgView.getLayoutParams().width = AdConfig.screenWidth / 4;
          imgView.getLayoutParams().height =AdConfig.screenWidth / 4;
       
          // Every item must be an ImageItem, or this cast throws ClassCastException.
          ImageItem item = (ImageItem) items.get(position);
          filename.setText(item.getDate());
          imageLoader.displayImage("file://" + item.getPath(), imgView, displayOptions);
          return listView;
      }
  }
