/*
 * Receives video lifecycle callbacks for an ad on Saveacitvity5; onVideoEnd defers entirely to the
 * base class.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import com.google.android.gms.ads.VideoController;

class AdVideoLifecycleListener2
    extends VideoController.VideoLifecycleCallbacks {
      final Saveacitvity5 activity;

	  AdVideoLifecycleListener2(Saveacitvity5 activity){
    	  this.activity = activity;
      }

      @Override
      public void onVideoEnd() {
          super.onVideoEnd();
      }
  }
