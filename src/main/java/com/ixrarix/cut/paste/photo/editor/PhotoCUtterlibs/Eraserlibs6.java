/*
 * Photo picker that walks external storage recursively for png, jpg and jpeg files, sorts them
 * newest first and shows them in a grid labelled with their modified time. The grid's positions
 * match the images list, so a tap returns that entry's path and closes the picker. A banner loads
 * only when there is a network; otherwise its height is set to zero.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.ImageGridAdapter;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.ImageItem;
import com.ixrarix.cut.paste.photo.editor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * The photo picker: a grid of the png and jpg files under external storage, newest first. A tap
 * finishes with RESULT_OK and the file's absolute path in the "path" extra.
 */
@SuppressLint("SimpleDateFormat")
public class Eraserlibs6 extends Activity implements AdapterView.OnItemClickListener {
    /**
     * The pattern uses a 12-hour clock with an AM/PM marker; this shared SimpleDateFormat is used
     * only from onCreate, on the main thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private ImageGridAdapter adapter;
    private AdView adView;

    /**
     * Adds the image files in folder and its subfolders to files, skipping hidden ones.
     */
    private static void findImages(File folder, ArrayList<File> files) {
        // listFiles returns null for an unreadable folder, which ends that branch instead of
        // throwing.
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            // Names are lower-cased first, so "IMG.JPG" matches the ".jpg" test; a leading dot
            // skips hidden folders as well as files, so nothing under a hidden folder is listed.
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                findImages(child, files);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                files.add(child);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photcuter31);
        ((TextView) findViewById(R.id.cutcrastions)).setText("Select Photo");
        adView = (AdView) findViewById(R.id.mainLayout1);
        if (AdConfig.shouldShowAds(getApplicationContext())) {
            adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            // A zero height collapses the banner so it takes no room.
            adView.getLayoutParams().height = 0;
        }

        ArrayList<File> files = new ArrayList<>();
        findImages(Environment.getExternalStorageDirectory(), files);
        // Sorted by last-modified time in descending order, so a file changed later comes first;
        // this list order is also the grid order that onItemClick relies on.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            images.add(new ImageItem(dateFormat.format(new Date(file.lastModified())), file.getAbsolutePath()));
        }

        GridView gridView = (GridView) findViewById(R.id.phtogricrations);
        TextView emptyText = (TextView) findViewById(R.id.creionoe);
        // With no images, the grid is hidden, the empty text is shown and adapter stays null,
        // which onDestroy checks.
        if (images.isEmpty()) {
            gridView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            adapter = new ImageGridAdapter(this, R.layout.photcuter27, images);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes images directly because the adapter was built over that same list.
        setResult(RESULT_OK, new Intent().putExtra("path", images.get(position).getPath()));
        finish();
    }

    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.releaseImageLoader();
        }
        adView.destroy();
        super.onDestroy();
    }
}
