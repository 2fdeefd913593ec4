/*
 * Start screen that records the display size into AdConfig, initialises the image loader once,
 * seeds the tutorial stage and routes each home button. The editor, eraser and auto-cut buttons
 * all open the same picker, Eraserlibs6, each with its own request code. onActivityResult maps
 * that code back to Photoeditor8, Eraseractivcity1 or Eraser_act_cropphoto and passes the picked
 * path on as "imagePath". The blend, works and creations buttons open their screens directly,
 * without waiting for a result.
 */
package com.ixrarix.cut.paste.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.Eraserlibs6;
import com.ixrarix.cut.paste.photo.editor.PhotoCuttter.Eraseractivcity1;
import com.ixrarix.cut.paste.photo.editor.PhotoMixer.Photoeditor7;
import com.ixrarix.cut.paste.photo.editor.PhotoMixer.Photoeditor8;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity2;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity6;
import com.ixrarix.cut.paste.photo.editor.easers.Eraser_act_cropphoto;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Start screen. It measures the screen for the editors, starts the image loader, and opens each
 * flow; the photo flows go through the image picker first and get the picked file as
 * "imagePath". The flows come back here when they are done.
 */
public class Myslash extends Activity implements View.OnClickListener {
    /**
     * These codes are the only thing that tells onActivityResult which flow a picked photo belongs
     * to, so each must stay distinct.
     */
    static final int PICK_FOR_EDITOR = 11;
    static final int PICK_FOR_ERASER = 12;
    static final int PICK_FOR_AUTO_CUT = 13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myslash);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AdConfig.screenWidth = metrics.widthPixels;
        AdConfig.screenHeight = metrics.heightPixels;
        // The editing area gets the full display height, the same value as screenHeight.
        AdConfig.contentHeight = metrics.heightPixels;
        // ImageLoader.getInstance() is a process-wide singleton; it is configured here, before any
        // screen launched from the start screen runs.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        // On the first run the blend editor's tutorial starts at stage 0; later runs keep the
        // stored stage.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (!preferences.contains("tut")) {
            preferences.edit().putInt("tut", 0).apply();
        }
        findViewById(R.id.homeeditor).setOnClickListener(this);
        findViewById(R.id.homeblend).setOnClickListener(this);
        findViewById(R.id.homeeraser).setOnClickListener(this);
        findViewById(R.id.homeautocut).setOnClickListener(this);
        findViewById(R.id.homeworks).setOnClickListener(this);
        findViewById(R.id.homecreations).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.homeeditor) {
            // The three picker launches differ only in their request code.
            startActivityForResult(new Intent(this, Eraserlibs6.class), PICK_FOR_EDITOR);
        } else if (id == R.id.homeeraser) {
            startActivityForResult(new Intent(this, Eraserlibs6.class), PICK_FOR_ERASER);
        } else if (id == R.id.homeautocut) {
            startActivityForResult(new Intent(this, Eraserlibs6.class), PICK_FOR_AUTO_CUT);
        } else if (id == R.id.homeblend) {
            // Opened from here, the blend editor starts without a cut-out from the eraser.
            AppState.fromEraser = 0;
            startActivity(new Intent(this, Photoeditor7.class));
        } else if (id == R.id.homeworks) {
            startActivity(new Intent(this, Saveacitvity2.class));
        } else if (id == R.id.homecreations) {
            startActivity(new Intent(this, Saveacitvity6.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with back returns RESULT_CANCELED and no data, and a result without
        // "path" has nothing to open, so all three cases stop here without starting a flow.
        if (resultCode != RESULT_OK || data == null || data.getStringExtra("path") == null) {
            return;
        }
        Class<?> flow;
        if (requestCode == PICK_FOR_EDITOR) {
            flow = Photoeditor8.class;
        } else if (requestCode == PICK_FOR_ERASER) {
            flow = Eraseractivcity1.class;
        } else if (requestCode == PICK_FOR_AUTO_CUT) {
            flow = Eraser_act_cropphoto.class;
        } else {
            // Any other request code opens nothing.
            return;
        }
        // The picker's "path" extra is passed on under the key "imagePath", which is the key the
        // flows read; for example, Eraseractivcity1.onCreate parses it.
        startActivity(new Intent(this, flow).putExtra("imagePath", data.getStringExtra("path")));
    }
}
