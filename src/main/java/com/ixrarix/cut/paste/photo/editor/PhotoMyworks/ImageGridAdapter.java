package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.R;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
      Context context;
      private Context appContext;
      private int layoutId;
      private ArrayList items;
      private g_2 imageLoader;
      private d_2 displayOptions;

      public ImageGridAdapter(Context context, int layoutId,
              ArrayList items) {
          super(context, layoutId, items);
          this.context = context;
          this.items = new ArrayList();
          this.layoutId = layoutId;
          this.appContext = context;
          // Keeps the caller's list itself, so the activity's images and this adapter share one
          // list.
          this.items = items;

          this.imageLoader = g_2.a();
          this.displayOptions = new f_2().b(R.drawable.imglos)
                  .d(android.R.drawable.ic_menu_gallery)
                  .c(android.R.drawable.ic_menu_gallery).a();
      }

      public void releaseImageLoader() {
          imageLoader.b();
          imageLoader.c();
          imageLoader.d();
      }

      /**
       * Replaces the backing list. getCount and getView read this field rather than the
       * superclass's copy.
       */
      public void setItems(ArrayList items) {
          this.items = items;
          notifyDataSetChanged();
      }

      @Override
      public int getCount() {
          return items.size();
      }

      @SuppressLint("ViewHolder")
	@Override
      public View getView(int position, View convertView, ViewGroup parent) {
          LayoutInflater layoutInflater = LayoutInflater.from(context);
          View listView = layoutInflater.inflate(R.layout.photcuter27,
                  parent, false);
          ImageView imgView = (ImageView) listView.findViewById(R.id.imgvieons);
          TextView filename = (TextView) listView.findViewById(R.id.textimgviews);

          // Cells are square at a quarter of AdConfig.screenWidth, so a width of 1080 gives 270 by
          // 270.
          imgView.getLayoutParams().width = AdConfig.screenWidth / 4;
          imgView.getLayoutParams().height =AdConfig.screenWidth / 4;
       
          ImageItem item = (ImageItem) items.get(position);
          filename.setText(item.getDate());
          imageLoader.a("file://" + item.getPath(), imgView, displayOptions);
          return listView;
      }
  }
