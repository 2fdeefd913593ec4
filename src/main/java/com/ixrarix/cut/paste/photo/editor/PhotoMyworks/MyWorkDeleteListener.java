/*
 * On confirmation, deletes the image at AppState.imagePath, tells the media system about the
 * change, and finishes Saveacitvity5. The path is static state set before Saveacitvity5 opened,
 * for example by ImageItemClickListener2.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.AppState;

import java.io.File;

class MyWorkDeleteListener
  implements DialogInterface.OnClickListener
{
  final Saveacitvity5 activity;

  MyWorkDeleteListener(Saveacitvity5 activity)
  {
    this.activity = activity;
  }

    public void onClick(DialogInterface dialog, int i) {

	  try {
          File readFile = new File(AppState.imagePath);
          if (readFile.isFile()) {
              boolean deleted = new File(AppState.imagePath).delete();

              // API 18 and below gets a whole-storage mount notice; API 19 and up gets a scan
              // request for the single path, so exactly one broadcast is sent.
              if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                  activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.imagePath))));
              }

              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                  activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));

              }
              // Only a file that is really gone is reported as deleted.
              if (deleted) {
                  Toast.makeText(activity, "my work deleted.", Toast.LENGTH_SHORT).show();
              }
          }
          activity.finish();
      }catch (Exception e){
	  }
      // This finish also runs after a swallowed exception, so the screen closes on every path
      // through the handler.
      activity.finish();
  }
}
