package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import com.ixrarix.cut.paste.photo.editor.AppState;

public class SavePhotoTask extends android.os.AsyncTask {
    public SavePhotoTask(Photoeditor7 editor, android.content.Context context, android.graphics.Bitmap bitmap) {
        super();
        this.editor = editor;
        this.context = context;
        // Only the size is kept here. The bitmap is handed to the editor as bitmapToSave before
        // the task runs.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.editor.bitmapToSave = bitmap;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Parameters and the result are unused. The raw parameter array is an Object[], which
        // cannot be cast to Void[], so it is not passed on.
        return this.savePhoto();
    }

    @Override
    protected void onPostExecute(Object result) {
        this.finishSave(((Void)result));
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog(this.context);
        this.progressDialog.setMessage("Save Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    private Void savePhoto(Void ... params) {
        // A zero width or height skips the save and leaves savedPath as it was. The post step
        // still runs.
        if((this.width != 0) && (this.height != 0)) {
            this.editor.savedPath = this.editor.saveImageToFile();
        }
        return null;
    }

    /**
     * Runs on the main thread after the save. It dismisses the dialog, registers the file with the
     * media scanner, then opens the save screen with the path as its data. A failed write only
     * says so.
     */
    protected void finishSave(Void result) {
        if(this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.editor.savedPath == null) {
            android.widget.Toast.makeText(this.context, "Save Failed", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        android.widget.Toast.makeText(this.context, "photo save in my creation", android.widget.Toast.LENGTH_SHORT).show();
        AppState.savedFrom = 2;
        android.content.Intent intent = new android.content.Intent(this.context, com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity1.class);
        // The scanner connects in its constructor, so creating it is enough.
        new MediaScanner(this.editor, this.editor.getApplicationContext(), new java.io.File(this.editor.savedPath), "0");
        intent.setData(android.net.Uri.parse(this.editor.savedPath));
        this.context.startActivity(intent);
        this.editor.showInterstitialAd();
        super.onPostExecute(result);
    }

    private android.content.Context context;
    private int height;
    private com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog progressDialog;
    private int width;
    private final Photoeditor7 editor;}
