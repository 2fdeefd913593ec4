/*
 * Lists the PNG images from a folder on external storage as a grid of thumbnails, each opening
 * Saveacitvity5 when tapped. Every onResume rescans the folder, then either fills the grid or
 * shows the empty text. The adapter and click listener are created on the first non-empty scan and
 * reused afterwards through setItems. onCreate loads a banner when AdConfig.shouldShowAds allows
 * it, and the lifecycle methods pause, resume and destroy it.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMyworks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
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
public class Saveacitvity2 extends Activity {
	/**
	 * Package-visible so ImageItemClickListener2 can look up the tapped item; loadImages replaces
	 * this list instead of clearing it.
	 */
	ArrayList images = new ArrayList();
	/**
	 * Caption pattern: abbreviated month, day, 12-hour time and an AM/PM marker, in the default
	 * locale.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	private ImageGridAdapter adapter;
	private GridView gridView;
	private AdView adView;

	/**
	 * The list is rebuilt from scratch on every call, so deleted files drop out. A missing or
	 * unreadable folder leaves it empty.
	 */
	private void loadImages() {
		File imagesFolder;
		File[] imageFiles;
		images = new ArrayList<ImageItem>();

		// The folder is the external storage root joined with the savwpaths_name string resource.
		imagesFolder = new File(Environment.getExternalStorageDirectory().toString(), Saveacitvity2.this.getResources().getString(R.string.savwpaths_name) + "/");
		if (imagesFolder.exists()) {
			imageFiles = imagesFolder.listFiles(new PngFileFilter2(this));
			// listFiles returns null on an I/O error or when the path is not a directory.
			if (imageFiles == null) {
				return;
			}
			// FileComparator2 sets the order, and grid positions follow it.
			Arrays.sort(imageFiles, new FileComparator2(this));
			for (int i = 0; i < imageFiles.length; i++) {
				images.add(new ImageItem(dateFormat.format(new Date(imageFiles[i].lastModified())), imageFiles[i].getAbsolutePath()));
			}
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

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
				// With ads off, the banner view stays in the layout but takes zero height.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
			
		}
	}

	protected void onDestroy() {
		// The adapter exists only after a scan has found at least one image.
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
		// Rescanning on each return keeps the grid in step with files deleted from Saveacitvity5.
		loadImages();
		gridView = (GridView)findViewById(R.id.phtogricrations);
		TextView emptyText = (TextView)findViewById(R.id.creionoe);
		if (images.size() > 0) {
			emptyText.setVisibility(android.view.View.GONE);
			gridView.setVisibility(android.view.View.VISIBLE);
			if (adapter == null) {
				adapter = new ImageGridAdapter(this, R.layout.photcuter27, this.images);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ImageItemClickListener2(this));
			} else {
				// Later visits keep the adapter and its click listener and only swap in the new
				// list.
				adapter.setItems(images);
			}
		} else {
			// With no images, any existing adapter keeps its old list, but the grid is hidden
			// behind the empty text.
			gridView.setVisibility(android.view.View.GONE);
			emptyText.setVisibility(android.view.View.VISIBLE);
		}
	}
}
