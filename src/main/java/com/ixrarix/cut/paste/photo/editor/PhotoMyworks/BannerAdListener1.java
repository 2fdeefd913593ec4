/*
 * Ad listener for Saveacitvity1 whose load-failure callback has an empty body, so a failed load
 * triggers no action.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import com.google.android.gms.ads.AdListener;

class BannerAdListener1
      extends AdListener {
      final Saveacitvity1 activity;

	  BannerAdListener1(Saveacitvity1 activity){
    	  this.activity = activity;
      }

            public void onAdFailedToLoad(int errorCode)
            {
            }
        }
