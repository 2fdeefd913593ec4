/*
 * When the ad this listener is attached to closes, hands control back to Saveacitvity5 by calling
 * afterInterstitialClosed.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener
      extends AdListener
  {
      final Saveacitvity5 activity;

	  InterstitialCloseListener(Saveacitvity5 activity)
      {
    	  this.activity = activity;
      }


        public void onAdClosed()
        {
            activity.afterInterstitialClosed();
        }
    }
