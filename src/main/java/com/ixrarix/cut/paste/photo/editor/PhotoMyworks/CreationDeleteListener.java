/*
 * On confirmation, deletes the file at AdConfig.selectedPath, tells the media system about the
 * change, shows a toast, then starts Myslash and finishes the grid screen. The path is static
 * shared state that ItemDeleteClickListener6 writes just before it shows the dialog, so it must be
 * set before this handler runs.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.Myslash;

import java.io.File;

class CreationDeleteListener
  implements DialogInterface.OnClickListener
{
  final ItemDeleteClickListener6 parentListener;

  CreationDeleteListener(ItemDeleteClickListener6 listener)
  {
	  parentListener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
	  try {
          File readFile = new File(AdConfig.selectedPath);
          // A path that is missing or is a folder skips the deletion, broadcast and toast, but the
          // screen still moves on to Myslash.
          if (readFile.isFile()) {
              new File(AdConfig.selectedPath).delete();

           
              // JELLY_BEAN_MR2 is API 18 and KITKAT is API 19, so exactly one of the two
              // broadcasts is sent: a scan of the single path on 19 and up, or a whole-storage
              // mount notice on 18 and below.
              if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            	  parentListener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AdConfig.selectedPath))));
              }

            
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            	  parentListener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
              }
              Toast.makeText(parentListener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
          }
          Intent i =new Intent(parentListener.activity,Myslash.class);
          parentListener.activity.startActivity(i);
          parentListener.activity.finish();
      }catch (Exception e){

	  }
  }
}
