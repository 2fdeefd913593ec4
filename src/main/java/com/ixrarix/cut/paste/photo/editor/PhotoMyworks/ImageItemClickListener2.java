/*
 * Opens Saveacitvity5 for the tapped saved image, passing its path both as the imgPath extra and
 * through the static AppState.imagePath, after setting AdConfig.launchSource to 3.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.AppState;

class ImageItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
   final Saveacitvity2 activity;

	ImageItemClickListener2(Saveacitvity2 activity){
		this.activity = activity;
	}
      @Override
      public void onItemClick(AdapterView parent, View view, int position,
              long id) {

          AdConfig.launchSource=3;
          Intent i =new Intent(activity,Saveacitvity5.class);
          // position indexes activity.images, which matches the grid because Saveacitvity2 passes
          // the same list to the adapter.
          AppState.imagePath = ((ImageItem) activity.images.get(position)).getPath();
          i.putExtra("imgPath", ((ImageItem) activity.images.get(position)).getPath());
          activity.startActivity(i);
      }
  }
