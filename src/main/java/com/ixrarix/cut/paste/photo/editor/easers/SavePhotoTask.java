/*
 * Saves a bitmap in the background. Before the work starts, a loading dialog is shown on the
 * activity. In the background, the bitmap is cropped to the box around its non-zero pixels, given
 * a name based on the time, and written through the activity. Afterwards the dialog is closed, and
 * the user either moves to Myslash or sees a failure toast. The raw AsyncTask overrides only
 * forward to the typed helpers saveInBackground and onSaveFinished. The bitmap's size is read in
 * the constructor, so the bitmap must be non-null when the task is created.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.Myslash;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog;
import com.ixrarix.cut.paste.photo.editor.R;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    final Eraser_act_fether activity;
    private int imageHeight;
    private int imageWidth;
    private boolean saveSucceeded;

    public SavePhotoTask(Eraser_act_fether currentActivity, Context appContext, Bitmap bitmap) {
        this.activity = currentActivity;
        this.context = appContext;
        this.imageWidth = bitmap.getWidth();
        this.imageHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-empty pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        // Min starts at the size and max at 0, so with no non-zero pixel width and height come out
        // at most 0 and the original bitmap is returned.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Scans every pixel column by column and widens the box for each non-zero value. For
        // example, non-zero pixels only at (2,3) and (5,7) give minX 2, maxX 5, minY 3 and maxY 7,
        // so the crop is 4x5 starting at (2,3).
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        return (width <= 0 || height <= 0) ? bitmap : Bitmap.createBitmap(bitmap, minX, minY, width, height);
    }

    protected Void saveInBackground(Void... params) {
        // A bitmap with zero width or height skips the save entirely, which leaves saveSucceeded
        // false so the failure toast appears.
        if (!(this.imageWidth == 0 || this.imageHeight == 0)) {
            this.bitmap = cropToContent(this.bitmap);
            // The file name is the app_name1 string plus the current time in milliseconds. It is
            // stored in the shared AppState field rather than passed to saveToFile.
            AppState.savedFileName = this.context.getString(R.string.app_name1) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saveSucceeded = this.activity.saveToFile("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        if (this.saveSucceeded) {
            // A successful save also sets the shared ad counter to 100 before leaving the screen.
            AdConfig.adCounter = 100;
            Toast.makeText(this.context, "Save photo in My Creations", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this.context, Myslash.class);
            this.context.startActivity(intent);
            this.activity.finish();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The untyped hooks only cast their arguments and delegate, so the real logic lives in the
        // typed helpers.
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity so that onSaveFinished can dismiss it later; the
        // null check there covers the case where the field is unset.
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Save Photo...");
        this.activity.loadingDialog.show();
        super.onPreExecute();
    }
}
