/*
 * Handles a tap in the Saveacitvity6 grid by storing the tapped image path in
 * AdConfig.selectedPath and asking for confirmation; CreationDeleteListener later reads that
 * static path.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ixrarix.cut.paste.photo.editor.AdConfig;

class ItemDeleteClickListener6 implements android.widget.AdapterView.OnItemClickListener {
   final Saveacitvity6 activity;

	ItemDeleteClickListener6(Saveacitvity6 activity){
		this.activity = activity;
	}
      @Override
      public void onItemClick(AdapterView parent, View view, int position,
              long id)
      {
          AdConfig.selectedPath = ((ImageItem) activity.images.get(position)).getPath();

          AlertDialog.Builder realBuilder = new AlertDialog.Builder(activity);
          realBuilder.setMessage("Are you sure you want to delete this.?");
          // Yes sits in the negative-button slot and no other button is added, so closing the
          // dialog any other way deletes nothing.
          realBuilder.setNegativeButton("Yes", new CreationDeleteListener(this));
          realBuilder.create().show();
      }
  }
