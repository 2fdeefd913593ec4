/*
 * Ad listener for Saveacitvity5 whose load-failure callback has an empty body, so a failed load
 * triggers no action.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import com.google.android.gms.ads.AdListener;

class BannerAdListener2
      extends AdListener {
      final Saveacitvity5 activity;

	  BannerAdListener2(Saveacitvity5 activity){
    	  this.activity = activity;
      }

            public void onAdFailedToLoad(int errorCode)
            {
            }
        }
