/*
 * Receives video lifecycle callbacks for an ad on Saveacitvity1; at the end of a video it only
 * runs the base class behaviour.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import com.google.android.gms.ads.VideoController;

class AdVideoLifecycleListener1
      extends VideoController.VideoLifecycleCallbacks {
      final Saveacitvity1 activity;

	  AdVideoLifecycleListener1(Saveacitvity1 activity){
    	  this.activity = activity;
      }

            public void onVideoEnd()
            {
                super.onVideoEnd();
            }
        }
