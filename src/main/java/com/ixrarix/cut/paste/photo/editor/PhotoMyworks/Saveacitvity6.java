/*
 * Lists the PNG images in a folder under dcim on external storage as a thumbnail grid, and lets
 * the user delete one by tapping it. Every onResume rescans the folder and either fills the grid
 * or shows the empty text. The adapter and ItemDeleteClickListener6 are created on the first
 * non-empty scan, and later scans reuse the adapter through setItems. onCreate loads or collapses
 * the banner and sets the title text.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Saveacitvity6 extends  Activity {
	/**
	 * Package-visible so ItemDeleteClickListener6 can read the tapped item's path; loadImages
	 * swaps in a new list on each call.
	 */
	ArrayList images = new ArrayList();
	/**
	 * Caption pattern: abbreviated month, day, 12-hour time and an AM/PM marker.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	private ImageGridAdapter adapter;
	private GridView gridView;

	/**
	 * Lists PNG files from the dcim subfolder named by app_name1, rebuilding images on each call. A
	 * missing or unreadable folder leaves the list empty.
	 */
	private void loadImages() {
		File imagesFolder_6;
		File[] imageFiles;
		images = new ArrayList<ImageItem>();

		// Path is the external storage root, then dcim, then the app_name1 string resource.
		imagesFolder_6 = new File(Environment.getExternalStorageDirectory() + "/dcim/" + getApplicationContext().getResources().getString(R.string.app_name1) + "/");

		if (imagesFolder_6.exists()) {

			imageFiles = imagesFolder_6.listFiles(new PngFileFilter6(this));
			// A null result comes from an I/O error or a path that is not a directory.
			if (imageFiles == null) {
				return;
			}

			// FileComparator6 decides the order, which is also the order of grid positions.
			Arrays.sort(imageFiles, new FileComparator6(this));
			for (int i = 0; i < imageFiles.length; i++) {
				images.add(new ImageItem(dateFormat.format(new Date(imageFiles[i].lastModified())), imageFiles[i].getAbsolutePath()));
			}

		}
	}

	private AdView adView;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photcuter31);

		try {
			if (AdConfig.shouldShowAds(getApplicationContext())) {
				adView = (AdView)findViewById(R.id.mainLayout1);
				// The request registers a test device id and marks the content as directed at
				// children.
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView)findViewById(R.id.mainLayout1);
				// When ads are off, the banner view is kept but collapsed to zero height.
				adView.getLayoutParams().height = 0;
			}		
		} catch (Exception e) {
		}
		// This screen shares the photcuter31 layout with Saveacitvity2 and sets its own title text.
		TextView titleText = (TextView)findViewById(R.id.cutcrastions);
		titleText.setText("Cut Creation");
	}

	protected void onDestroy() {
		// Null until a scan finds at least one image.
		if (adapter != null) {
			adapter.releaseImageLoader();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// The rescan runs each time the screen returns, so a deletion shows up when the user comes
		// back.
		loadImages();
		gridView = (GridView)findViewById(R.id.phtogricrations);
		TextView emptyText = (TextView)findViewById(R.id.creionoe);
		if (images.size() > 0) {
			emptyText.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			if (adapter == null) {
				adapter = new ImageGridAdapter(this, R.layout.photcuter27, this.images);
				gridView.setAdapter(adapter);
				// Taps go to ItemDeleteClickListener6, which asks before deleting the tapped file.
				gridView.setOnItemClickListener(new ItemDeleteClickListener6(this));
			} else {
				// The adapter from the first visit stays in place and only receives the new list.
				adapter.setItems(images);
			}
		} else {
			// An empty folder hides the grid, even though the adapter may still hold an older
			// list.
			gridView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		}
	}
}
