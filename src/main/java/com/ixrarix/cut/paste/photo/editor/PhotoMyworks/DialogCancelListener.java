/*
 * Click handler for a Saveacitvity5 dialog button; its body is empty, so pressing the button runs
 * no action of its own.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.content.DialogInterface;

class DialogCancelListener
  implements DialogInterface.OnClickListener
{
  final Saveacitvity5 activity;

  DialogCancelListener(Saveacitvity5 activity)
  {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which)
  {
  }
}
