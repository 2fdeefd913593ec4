/*
 * Background task that saves the Photoeditor8 image while a loading dialog is shown. onPreExecute
 * opens the dialog, doInBackground calls the editor's saveImage and stores its path in savedPath,
 * and onPostExecute closes the dialog. After that it either reports a failure and unlocks the
 * sticker view, or opens Saveacitvity1 on the saved path and resets the editor. All state passes
 * through the editor's fields photoBitmap, savedPath and loadingDialog.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity1;

import java.io.File;

public class SavePhotoTask2 extends AsyncTask<Void, Integer, Void> {

    private int imageWidth,imageHeight;
    private Context context;
    final Photoeditor8 editor;
    public SavePhotoTask2(Photoeditor8 photoeditor, Context context, Bitmap bitmap){
        super();
        editor = photoeditor;
        this.context=context;
        this.imageWidth = bitmap.getWidth();
        this.imageHeight = bitmap.getHeight();
        // The bitmap itself goes into the editor's photoBitmap field; the task keeps only the
        // bitmap's width and height.
        photoeditor.photoBitmap = bitmap;

    }


    @Override
    protected Void doInBackground(Void... params) {
        // If the width or height is zero, no save runs and savedPath keeps whatever value it had
        // before.
        if(imageWidth != 0 && imageHeight != 0){

            // Here you call save photo method
            editor.savedPath =  editor.saveImage();

        }
        return null;
    }



    protected void onPostExecute(Void result) {
        // dismiss it
        if(editor.loadingDialog != null){
            editor.loadingDialog.dismiss();
        }
        // A failed write only says so, and the stickers can be edited again.
        if (editor.savedPath == null) {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
            editor.stickerView.setLocked(false);
            return;
        }
        Toast.makeText(context, "photo save in my creation", Toast.LENGTH_SHORT).show();

        AppState.savedFrom = 2;
        Intent savedScreenIntent = new Intent(context, Saveacitvity1.class);
        new MediaScanner2(editor, editor.getApplicationContext(),
                new File(editor.savedPath), "0");
        savedScreenIntent.setData(Uri.parse(editor.savedPath));
        context.startActivity(savedScreenIntent);

        // This runs after the saved-picture screen is started with savedPath.
        editor.resetState();
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        // This runs on the UI thread before doInBackground. The dialog is stored on the editor so
        // that onPostExecute can dismiss it.
        editor.loadingDialog = new LoadingDialog(context);
        editor.loadingDialog.setMessage("Save Photo...");
        editor.loadingDialog.show();
        super.onPreExecute();
    }
}
