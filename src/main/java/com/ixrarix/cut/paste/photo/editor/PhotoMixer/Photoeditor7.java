/*
 * Builds a layered picture-editing screen with three parts: a background image in mainImageView,
 * movable ImageSticker drawables in stickerView, and cut-out photos stacked as feathered layers in
 * stickerContainer above a BackgroundView. Images arrive through onActivityResult. Requests 1 and
 * 2 resize a file to screen width into a shared temp path and pass it to Photoeditor13. Its
 * request 5 result is read from a static field and given to addStickerBitmap, while requests 3 and
 * 4 show the resized file as the main picture. A "tut" integer in default shared preferences steps
 * a first-run tutorial from 0 to 1 to 2, each step showing one hint and enabling one tool button.
 * Many views, seek bars and flags are static, so they are shared across instances and reachable
 * without an activity reference.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.R;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.BitmapLoader;
import com.ixrarix.cut.paste.photo.editor.PhotoCuttter.Eraseractivcity3;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.ImageGridAdapter;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.ImageItem;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.ImageSticker;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.Sticekrlibs12;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterD;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterF;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterH;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterI;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterJ;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerPickListener;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerResources;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerView;
import com.ixrarix.cut.paste.photo.editor.view.BackgroundView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The picker callbacks further down are the StickerPickListener methods; the sticker grid adapter
 * built in showStickerDialog receives this activity as its listener, so a tap in that grid ends in
 * onStickerPicked.
 */
public class Photoeditor7 extends Activity implements StickerPickListener {
    /**
     * Set from the "path" extra of a request 300 result; being public and static, it keeps the
     * last picked background path beyond this instance.
     */
    public static String pickedPhotoPath;
    /**
     * The most recent cut-out to be layered, taken from Eraseractivcity3.resultBitmap during
     * creation or from Photoeditor13.pendingBitmap on a request 5 result.
     */
    Bitmap incomingBitmap;
    /**
     * Runs from 0 to 255 and starts at 125, the same alpha that addStickerBitmap gives each new
     * feathered layer.
     */
    static SeekBar alphaSeekBar;
    Button cutsButton;
    /**
     * Starts with a maximum of 300, but addStickerBitmap replaces its maximum and progress for
     * every layer it adds, based on that layer's size.
     */
    static SeekBar edgeBlurSeekBar;
    /**
     * Holds the drawables added by onStickerPicked; processGalleryImage and processCroppedImage
     * resize it to exactly the displayed main bitmap.
     */
    StickerView stickerView;
    /**
     * Gets a BackgroundView as its first child in onCreate, then one RelativeLayout per cut-out
     * layer, each added on top of the earlier ones.
     */
    RelativeLayout stickerContainer;
    /**
     * The main picture after it has been resized on disk, decoded and passed through scaleToFit;
     * its size also sets the size of stickerView.
     */
    private Bitmap selectedBitmap;
    /**
     * Assigned only by processGalleryImage (request 3) and read again by processCroppedImage
     * (request 4), so request 4 works from the image picked in the last request 3 of this
     * instance.
     */
    private Uri galleryUri;
    /**
     * Fifteen background choice buttons, each wired in onCreate to its own BgImage listener,
     * numbered 01 to 15.
     */
    private Button backgroundButton1;
    private Button backgroundButton2;
    private Button backgroundButton3;
    private Button backgroundButton4;
    private Button backgroundButton5;
    private Button backgroundButton6;
    private Button backgroundButton7;
    private Button backgroundButton8;
    private Button backgroundButton9;
    private Button backgroundButton10;
    private Button backgroundButton11;
    private Button backgroundButton12;
    private Button backgroundButton13;
    private Button backgroundButton14;
    private Button backgroundButton15;
    /**
     * Tutorial hints; onCreate, the image processors and the request 5 handler make one of them
     * visible at a time to match the stored "tut" step.
     */
    static TextView clickBackHint;
    static TextView photoClickHint;
    static TextView textOneHint;
    static TextView adjustHint;
    /**
     * Public and static like the other tool buttons, so its enabled state can be changed while a
     * tutorial step is active.
     */
    public static Button deleteButton;
    static TextView overlayHint;
    static TextView removeHint;
    static TextView okHint;
    static TextView selectPhotoHint;
    static TextView seekBarHint;
    /**
     * Banner in the saved-photo dialog; it stays null until that dialog first opens, which is why
     * the lifecycle methods check it before pausing, resuming or destroying it.
     */
    AdView photoListAd;
    /**
     * Banner in the sticker dialog, looked up afresh on each showStickerDialog and handled with
     * the same null checks in the lifecycle methods.
     */
    private AdView stickerBannerAd;
    GridView photoGridView;
    TextView emptyPhotoText;
    int alignMode = 1;
    static ImageView selectedImageView = null;
    /**
     * The image that saveImageToFile trims and writes; it must be non-null by the time that method
     * runs.
     */
    Bitmap bitmapToSave;
    /**
     * Screen size in pixels, found once in onCreate and used as the target size when loading a
     * request 300 background.
     */
    private Point screenSize;
    /**
     * Feather radius in pixels; 150 only until the first layer is added, after which
     * addStickerBitmap sets it to one sixth of that layer's shorter side.
     */
    int edgeBlurRadius = 150;
    /**
     * Paths relative to the assets folder, the form that Typeface.createFromAsset expects in
     * onFontPicked.
     */
    String[] fontPaths = {"fonts/f1.ttf", "fonts/f2.otf", "fonts/f3.TTF", "fonts/f4.otf", "fonts/f5.ttf", "fonts/f6.otf", "fonts/f7.TTF", "fonts/f8.ttf", "fonts/fonts1.ttf", "fonts/fonts2.ttf", "fonts/fonts3.otf", "fonts/fonts4.ttf", "fonts/fonts5.ttf", "fonts/fonts6.otf", "fonts/fonts7.ttf", "fonts/fonts8.ttf", "fonts/fonts9.ttf", "fonts/fonts10.otf", "fonts/fonts11.ttf", "fonts/fonts12.ttf", "fonts/fonts14.ttf", "fonts/fonts15.ttf", "fonts/fonts16.ttf", "fonts/fonts17.otf", "fonts/fonts18.ttf", "fonts/fonts19.ttf", "fonts/fonts20.ttf", "fonts/fonts21.otf", "fonts/fonts22.otf", "fonts/fonts23.ttf", "fonts/fonts24.ttf", "fonts/fonts25.otf", "fonts/fonts26.otf", "fonts/fonts27.ttf", "fonts/fonts28.ttf", "fonts/fonts29.ttf", "fonts/fonts30.ttf", "fonts/fonts31.ttf"};
    int backgroundColor = Color.WHITE;
    private Button openGalleryButton, textToolButton, backgroundColorButton;
    private Button stickerToolButton;
    StickerAdapterI stickerAdapter;
    private GridView stickerGrid;
    /**
     * A new instance is built on each showStickerDialog call; onStickerPicked dismisses it after
     * adding the picked sticker.
     */
    private Dialog stickerDialog;
    private ImageView stickerOptionView1;
    private ImageView stickerOptionView5;
    private ImageView stickerOptionView2;
    private ImageView stickerOptionView3;
    private ImageView stickerOptionView4;
    /**
     * The text field inside the text dialog; the font, colour, background and shadow callbacks all
     * change this view.
     */
    Sticekrlibs12 textEditView;
    // layout captured into a bitmap when saving
    FrameLayout captureLayout;
    Dialog photoListDialog, textDialog;
    /**
     * Static tool buttons that the tutorial steps enable and disable one by one.
     */
    static Button photoButton, backgroundToolButton, opacityButton, saveButton, removeButton;
    ImageView mainImageView;
    private LinearLayout toolButtonsLayout;
    private RelativeLayout imageLayout;
    private Uri cameraUri;
    GridView fontGrid, textColorGrid, backgroundColorGrid, shadowColorGrid;
    StickerAdapterJ fontAdapter;
    LinearLayout backgroundLayout, shadowLayout;
    private SeekBar backgroundOpacitySeekBar, shadowSeekBar;
    StickerAdapterH textColorAdapter;
    StickerAdapterD backgroundAdapter;
    StickerAdapterF shadowAdapter;
    /**
     * Untyped list of ImageItem entries, replaced with a new list each time showPhotoListDialog
     * runs.
     */
    ArrayList photoItems;
    ImageGridAdapter photoAdapter;
    ImageView keyboardIcon, styleIcon, textColorIcon, backgroundIcon, shadowIcon, alignIcon, saveTextIcon;
    SimpleDateFormat dateFormat;
    /**
     * The last text background and shadow colours chosen; both become TRANSPARENT when the #123123
     * entry is picked in the matching grid.
     */
    int textBackgroundColor, shadowColor;
    /**
     * Always the first child of stickerContainer, so every cut-out layer is drawn above it.
     */
    BackgroundView backgroundView;
    String savedPath;
    /**
     * Default shared preferences of the app; the "tut" key drives the tutorial, and a missing key
     * reads as 9, which matches none of the steps 0, 1 or 2.
     */
    static SharedPreferences preferences;
    /**
     * Both flags are set true every time the matching panel is hidden, so they track visibility
     * rather than any user choice.
     */
    static Boolean toolPanelHidden = true;
    static Boolean seekBarPanelHidden = true;
    static RelativeLayout seekBarLayout, lastTipLayout, hintLayout, backgroundPanel;
    static Bitmap cachedBitmap;
    static Bitmap currentBitmap;

    /**
     * A view with no measured height yet is measured, laid out at the origin at its measured size
     * and then drawn; a view that has been laid out is drawn at its current width and height.
     * ARGB_8888 keeps any transparent areas. A view that still ends up with zero size makes
     * Bitmap.createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap;

        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Display.getSize is newer than getWidth and getHeight, so the lint warning is suppressed and
     * older devices that lack it fall back to the two older calls through the NoSuchMethodError
     * catch.
     */
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Reads the file path from the media DATA column. If the resolver returns no cursor, the URI's
     * own path is used instead; a cursor with no row or no DATA column gives null.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // A new cursor sits before its first row, so moveToFirst must succeed before the DATA
            // column can be read.
            if (cursor.moveToFirst() && idx >= 0) {
                path = cursor.getString(idx);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Handles request 2: finds the camera file through cameraUri, resizes it to the screen's pixel
     * width into the shared temp file, and opens Photoeditor13 on that file.
     */
    private void processSavedImage(int resultCode, Intent intent) {
        String tempImagePath = getPathFromUri(cameraUri);
        // Requests 1 to 4 all write to this same path under external storage, so each new image
        // replaces the previous temp file.
        String scaledImagePath = Environment.getExternalStorageDirectory() + "/" + AppState.tempImagePath;

        try {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // A resize failure is logged and drops the capture, so no older temp image is used.
            ImageScaler.resizeImage(tempImagePath, scaledImagePath, outMetrics.widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Request code 5 sends the result to the case in onActivityResult that layers
        // Photoeditor13.pendingBitmap.
        Intent i = new Intent(this, Photoeditor13.class);
        i.putExtra("uri", scaledImagePath);
        startActivityForResult(i, 5);
    }

    /**
     * Hides the soft keyboard from the window that view belongs to; the view must already be
     * attached, because its window token identifies the window.
     */
    public static void hideKeyboard(Context activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Handles request 1, where the image path arrives as a "path" string extra instead of a
     * content URI; it then follows the same resize-then-crop route as request 2.
     */
    private void processPickedImage(int resultCode, Intent intent) {
        String galleryImagePath = intent.getStringExtra("path");
        String scaledImagePath = Environment.getExternalStorageDirectory() + "/" + AppState.tempImagePath;
        try {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            ImageScaler.resizeImage(galleryImagePath, scaledImagePath, mDisplayMetrics.widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Intent cropIntent = new Intent(this, Photoeditor13.class);
        cropIntent.putExtra("uri", scaledImagePath);
        startActivityForResult(cropIntent, 5);
    }

    /**
     * Builds a full-screen, cancellable dialog with a sticker grid and five category icons. The
     * banner loads only when AdConfig.shouldShowAds allows it; otherwise its height is set to zero
     * so it takes no space. The third icon gets a NoOpClickListener.
     */
    final void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.photcuter16);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        if (AdConfig.shouldShowAds(getApplicationContext())) {
            stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            stickerBannerAd.loadAd(adRequest);
        } else {
            stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            stickerBannerAd.getLayoutParams().height = 0;
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.stickergriview);
        // This activity is passed as the adapter's listener, so a picked sticker id comes back
        // through onStickerPicked.
        stickerAdapter = new StickerAdapterI(this, R.layout.photcuter21, StickerResources.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerOptionView1 = (ImageView) stickerDialog.findViewById(R.id.sticekrimgview1);
        stickerOptionView5 = (ImageView) stickerDialog.findViewById(R.id.sticekrimgview5);
        stickerOptionView2 = (ImageView) stickerDialog.findViewById(R.id.sticekrimgview2);
        stickerOptionView3 = (ImageView) stickerDialog.findViewById(R.id.sticekrimgview3);
        stickerOptionView4 = (ImageView) stickerDialog.findViewById(R.id.sticekrimgview4);
        stickerOptionView1.setOnClickListener(new StickerCategoryAListener(this));
        stickerOptionView5.setOnClickListener(new StickerCategoryEListener(this));
        stickerOptionView2.setOnClickListener(new StickerCategoryBListener(this));
        stickerOptionView3.setOnClickListener(new NoOpClickListener(this));
        stickerOptionView4.setOnClickListener(new StickerCategoryDListener(this));
        stickerDialog.show();
    }

    /**
     * Handles request 4: resolves galleryUri again, resizes the file into the temp path, then
     * decodes, fits and shows it exactly like processGalleryImage.
     */
    private void processCroppedImage(int resultCode, Intent intent) {
        String cropImagePath = getPathFromUri(galleryUri);
        String scaledImagePath = Environment.getExternalStorageDirectory() + "/" + AppState.tempImagePath;
        try {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            ImageScaler.resizeImage(cropImagePath, scaledImagePath, mDisplayMetrics.widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // BitmapFactory.decodeFile gives null when the file cannot be decoded; the getWidth call
        // in scaleToFit then throws, and the try around this request in onActivityResult logs it.
        selectedBitmap = BitmapFactory.decodeFile(scaledImagePath);

        selectedBitmap = scaleToFit(selectedBitmap);
        mainImageView.setImageBitmap(selectedBitmap);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLayoutParams(new RelativeLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));
        seekBarLayout.setVisibility(View.GONE);
        seekBarPanelHidden = true;
        backgroundPanel.setVisibility(View.GONE);
        toolPanelHidden = true;
        // Tutorial step 0 moves to step 1: the click-back hint gives way to the photo hint, only
        // photoButton stays enabled, and commit writes the new step at once.
        if (preferences.getInt("tut", 9) == 0) {
            backgroundPanel.setVisibility(View.GONE);
            toolPanelHidden = true;
            clickBackHint.setVisibility(View.GONE);
            photoClickHint.setVisibility(View.VISIBLE);
            backgroundToolButton.setEnabled(false);
            photoButton.setEnabled(true);
            opacityButton.setEnabled(false);
            removeButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }

    /**
     * Hands the bitmap to a new SavePhotoTask, with this activity as both of its first two
     * arguments, and starts it with execute.
     */
    void saveBitmapAsync(Bitmap bitmap) {
        SavePhotoTask savePhotoTask = new SavePhotoTask(this, this, bitmap);
        savePhotoTask.execute();
    }

    // crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap bimage) {

        // Finds the bounding box of every pixel whose ARGB value is not zero. Each bound starts at
        // the opposite extreme so the first opaque pixel sets it.
        int minX = bimage.getWidth();
        int minY = bimage.getHeight();
        int maxY = 0;
        int maxX = 0;

        // Scans column by column with one getPixel call per pixel, so a 1080 by 1920 bitmap costs
        // 2,073,600 calls.
        for (int i = 0; i < bimage.getWidth(); i++) {
            for (int j = 0; j < bimage.getHeight(); j++) {
                int pixel = bimage.getPixel(i, j);
                if (pixel != Color.TRANSPARENT) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }

        // The span counts both end pixels. For example, content in x 10..49 and y 20..79 crops at
        // (10, 20) with size 40 x 60.
        int trimmedWidth = maxX - minX + 1;
        int trimmedHeight = maxY - minY + 1;

        // A fully transparent image leaves the max below the min, and the bitmap is returned
        // unchanged.
        if (trimmedWidth > 0 && trimmedHeight > 0) {
            // This creates a new bitmap from the found rectangle, which starts at (minX, minY) and
            // spans the counted width and height.
            bimage = Bitmap.createBitmap(bimage, minX, minY, trimmedWidth, trimmedHeight);
        }
        return bimage;
    }

    /**
     * Builds and shows a full-screen text dialog, finds its tool icons, grids and seek bars, gives
     * each its listener, then focuses the centred text field and forces the soft keyboard open.
     */
    @SuppressLint("NewApi")
    final void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.photcuter23);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout fontPanelLayout = (RelativeLayout) textDialog.findViewById(R.id.relafontxts);
        // The font panel gets a height of screen height divided by 2.2; on a 1920 pixel screen
        // that is 872.7, which the cast truncates to 872.
        fontPanelLayout.getLayoutParams().height = (int) (AdConfig.screenHeight / 2.2);
        keyboardIcon = (ImageView) textDialog.findViewById(R.id.keyboarimgview);
        styleIcon = (ImageView) textDialog.findViewById(R.id.styletextimgview);
        textColorIcon = (ImageView) textDialog.findViewById(R.id.textcolroimgview);
        backgroundIcon = (ImageView) textDialog.findViewById(R.id.bacgrounimgview);
        shadowIcon = (ImageView) textDialog.findViewById(R.id.shadoimgview);
        alignIcon = (ImageView) textDialog.findViewById(R.id.middelimgview);
        saveTextIcon = (ImageView) textDialog.findViewById(R.id.savetxtimgview);
        textEditView = (Sticekrlibs12) textDialog.findViewById(R.id.cutpestids);
        fontGrid = (GridView) textDialog.findViewById(R.id.gridviwtxts);
        textColorGrid = (GridView) textDialog.findViewById(R.id.gridcolros);
        backgroundColorGrid = (GridView) textDialog.findViewById(R.id.colgridvieew);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridviewnsms);
        backgroundLayout = (LinearLayout) textDialog.findViewById(R.id.linbad);
        shadowLayout = (LinearLayout) textDialog.findViewById(R.id.linyerborders);
        backgroundOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.skabropocitys);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.sharolsdd);
        textEditView.setGravity(Gravity.CENTER);
        // The focus listener reacts to focus changes on the text field, and requestFocus below
        // triggers it once the dialog is up.
        textEditView.setOnFocusChangeListener(new FocusKeyboardListener(this));
        textEditView.requestFocus();
        backgroundOpacitySeekBar.setOnSeekBarChangeListener(new TextBackgroundSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));
        saveTextIcon.setOnClickListener(new TextConfirmListener(this));
        backgroundIcon.setOnClickListener(new StickerTabAListener(this));
        shadowIcon.setOnClickListener(new StickerTabDListener(this));

        alignIcon.setOnClickListener(new TextAlignToggleListener(this));
        textColorIcon.setOnClickListener(new StickerTabHListener(this));
        styleIcon.setOnClickListener(new StickerTabJListener(this));
        keyboardIcon.setOnClickListener(new ToolbarResetClickListener(this));
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though no key or tap asked for it, so the field is
        // ready for typing as soon as the dialog appears.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Handles request 3: keeps the returned content URI in galleryUri for a later request 4,
     * resizes the image into the temp file and shows it as the main picture.
     */
    private void processGalleryImage(int resultCode, Intent intent) {
        galleryUri = intent.getData();
        String galleryImagePath = getPathFromUri(galleryUri);
        String scaledImagePath = Environment.getExternalStorageDirectory() + "/" + AppState.tempImagePath;
        try {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            ImageScaler.resizeImage(galleryImagePath, scaledImagePath, mDisplayMetrics.widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        selectedBitmap = BitmapFactory.decodeFile(scaledImagePath);

        selectedBitmap = scaleToFit(selectedBitmap);
        mainImageView.setImageBitmap(selectedBitmap);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Giving stickerView the exact pixel size of the fitted bitmap keeps the sticker area the
        // same size as the visible picture.
        stickerView.setLayoutParams(new RelativeLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));
        seekBarLayout.setVisibility(View.GONE);
        seekBarPanelHidden = true;
        backgroundPanel.setVisibility(View.GONE);
        toolPanelHidden = true;
        if (preferences.getInt("tut", 9) == 0) {
            backgroundPanel.setVisibility(View.GONE);
            toolPanelHidden = true;
            clickBackHint.setVisibility(View.GONE);
            photoClickHint.setVisibility(View.VISIBLE);
            backgroundToolButton.setEnabled(false);
            photoButton.setEnabled(true);
            opacityButton.setEnabled(false);
            removeButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }

    /**
     * Draws captureLayout into a new bitmap of its current size; the layout must already be laid
     * out, because a zero width or height makes createBitmap throw.
     */
    final Bitmap captureFrame() {
        Bitmap localBitmap = Bitmap.createBitmap(captureLayout.getWidth(), captureLayout.getHeight(), Bitmap.Config.ARGB_8888);
        captureLayout.draw(new Canvas(localBitmap));
        return localBitmap;
    }

    final String saveImageToFile() {
        // The file name is the current time in milliseconds plus ".png", appended to external
        // storage and the folder string from resources; mkdirs creates any missing folders first.
        String path = Environment.getExternalStorageDirectory().toString() + getString(R.string.savwpaths_name) + System.currentTimeMillis() + ".png";
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream localFileOutputStream = new FileOutputStream(path)) {
            // The quality value 90 has no effect for PNG, which is lossless; try-with-resources
            // closes the stream on both success and failure.
            trimTransparent(bitmapToSave).compress(Bitmap.CompressFormat.PNG, 90, localFileOutputStream);
            localFileOutputStream.flush();
        } catch (FileNotFoundException localFileNotFoundException) {
            localFileNotFoundException.printStackTrace();
            return null;
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            return null;
        }
        // A write failure is logged and gives null, so that nothing is shown as saved.
        return path;
    }

    /**
     * Shows the interstitial only when one has finished loading; otherwise it starts a load, so a
     * later call can show it.
     */
    final void showInterstitialAd() {
        if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded())) {
            this.interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Needs interstitialAd to exist, which onCreate ensures before its own first call. It skips
     * the request when an ad is already loaded, so a ready ad is not replaced. The request is
     * tagged for child-directed treatment.
     */
    final void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest localAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(localAdRequest);
        }
    }

    /**
     * Feathers the edges of a bitmap. A rectangle inset by edgeBlur on every side is drawn with a
     * blur mask, so its alpha fades out toward the borders. The source is then drawn in SRC_IN
     * mode, which keeps source pixels only where that alpha exists and scales them by it. Example:
     * 600 by 900 with radius 100 draws the rectangle from (100, 100) to (500, 800).
     */
    Bitmap applyEdgeBlur(Bitmap source, int edgeBlur) {
        Bitmap feathered = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(feathered);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //setting blur effect on edges
        paint.setMaskFilter(new BlurMaskFilter(
                edgeBlur, BlurMaskFilter.Blur.NORMAL));
        //setting shape for edges
        Path path = new Path();
        path.moveTo(edgeBlur, edgeBlur);  //top left corner
        path.lineTo(canvas.getWidth() - edgeBlur, edgeBlur); //top right corner
        path.lineTo(canvas.getWidth() - edgeBlur, canvas.getHeight() - edgeBlur); //bottom right corner
        path.lineTo(edgeBlur, canvas.getHeight() - edgeBlur); //bottom left corner
        path.lineTo(edgeBlur, edgeBlur); //Close the path
        path.close();
        canvas.drawPath(path, paint);
        // The blur mask filter is still on paint, so it also applies to the bitmap drawn in
        // SRC_IN mode.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return feathered;
    }

    /**
     * Asks for confirmation before removing a photo; Yes runs RemovePhotoYesListener and No runs
     * DialogNoOpListener.
     */
    public void showRemovePhotoDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("Do you want to remove this photo?")
                .setPositiveButton("Yes", new RemovePhotoYesListener(this))
                .setNegativeButton("No", new DialogNoOpListener(this)).show();
    }

    /**
     * Loads the drawable by resource id through the application context and adds it to stickerView
     * as a new ImageSticker. The adapter that calls this is built in showStickerDialog after
     * stickerDialog is assigned, and the isShowing check avoids dismissing a dialog that is
     * already closed.
     */
    @Override
    public void onStickerPicked(int stickerResId) {
        Drawable stickerDrawable = ContextCompat.getDrawable(getApplicationContext(), stickerResId);
        stickerView.addSticker(new ImageSticker(stickerDrawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }

    }

    /**
     * Adds one cut-out layer: a RelativeLayout holding an invisible full copy of the fitted bitmap
     * and a feathered copy at alpha 125 of 255. The touch listener goes on the container, so both
     * copies move together, and each new layer is stacked above the earlier ones.
     */
    @SuppressLint("NewApi")
    public void addStickerBitmap(Bitmap bitmap) {


        bitmap = scaleToFit(bitmap);
        final RelativeLayout rel = new RelativeLayout(getApplicationContext());
        final ImageView normalSticker = new ImageView(getApplicationContext());
        normalSticker.setImageBitmap(bitmap);
        normalSticker.setVisibility(View.INVISIBLE);
        rel.addView(normalSticker);

        ImageView blurredSticker = new ImageView(getApplicationContext());
        // The listener is detached so that setMax and setProgress below don't fire it. It is
        // reattached at the end, so edgeBlurSeekBarListener must already be assigned before this
        // runs.
        edgeBlurSeekBar.setOnSeekBarChangeListener(null);
        int defaultWidth = bitmap.getWidth();
        int defaultHeight = bitmap.getHeight();
        // The blur radius starts at one sixth of the shorter side, and the seek bar max at one
        // third of it. Example: a 600 x 900 bitmap gives max 200, progress 100 and edgeBlurRadius
        // 100. Square images take the width branch, with the same result.
        if (defaultHeight < defaultWidth) {
            edgeBlurSeekBar.setMax(defaultHeight / 3);
            edgeBlurSeekBar.setProgress((defaultHeight / 3) / 2);
            edgeBlurRadius = (defaultHeight / 3) / 2;
        } else if (defaultWidth < defaultHeight) {
            edgeBlurSeekBar.setMax(defaultWidth / 3);
            edgeBlurSeekBar.setProgress((defaultWidth / 3) / 2);
            edgeBlurRadius = (defaultWidth / 3) / 2;
        } else {
            edgeBlurSeekBar.setMax(defaultWidth / 3);
            edgeBlurSeekBar.setProgress((defaultWidth / 3) / 2);
            edgeBlurRadius = (defaultWidth / 3) / 2;
        }

        blurredSticker.setImageBitmap(applyEdgeBlur(bitmap, edgeBlurRadius));
        // The radius is stored as text on the view, for example "100", so the radius used for this
        // layer can be read back from it.
        blurredSticker.setContentDescription(edgeBlurRadius + "");
        // ImageView.setImageAlpha only exists from Jelly Bean MR1 onward, so Jelly Bean and older
        // use the older setAlpha(int) with the same 0 to 255 value.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            blurredSticker.setAlpha(125);
        } else {
            blurredSticker.setImageAlpha(125);
        }
        rel.addView(blurredSticker);
        edgeBlurSeekBar.setOnSeekBarChangeListener(edgeBlurSeekBarListener);
        rel.setOnTouchListener(new ImageTransformTouchListener());
        stickerContainer.addView(rel);
    }

    @Override
    public void onFontPicked(Object fontPath) {


        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEditView.setTypeface(tf);
    }

    /**
     * Fits a bitmap to the screen width and the height left over below imageLayout; before
     * imageLayout is laid out its height is 0. Example with 1080 by 1720 of space: 2000x1500 is
     * too wide and becomes 1080x810; 400x300 is wider than 3:4 and becomes 1080x810; 300x500 is
     * taller than 1.5 and becomes 1032x1720; 700x1000 falls through and becomes 1080x1542.
     */
    Bitmap scaleToFit(Bitmap localBitmap) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        float screenWidth = localDisplayMetrics.widthPixels;
        float screenHeight = localDisplayMetrics.heightPixels - imageLayout.getHeight();
        float imageWidth = localBitmap.getWidth();
        float imageHeight = localBitmap.getHeight();
        float widthPerHeight = imageWidth / imageHeight;
        float heightPerWidth = imageHeight / imageWidth;
        if (imageWidth > screenWidth) {
            imageWidth = screenWidth;
            imageHeight = imageWidth * heightPerWidth;
        } else if (imageHeight > screenHeight) {
            imageHeight = screenHeight;
            imageWidth = imageHeight * widthPerHeight;
        } else if (widthPerHeight > 0.75f) {
            imageWidth = screenWidth;
            imageHeight = imageWidth * heightPerWidth;
        } else if (heightPerWidth > 1.5f) {
            imageHeight = screenHeight;
            imageWidth = imageHeight * widthPerHeight;
        } else {
            imageWidth = screenWidth;
            imageHeight = imageWidth * heightPerWidth;
        }
        // The float sizes are truncated by the int casts, and filter false asks for unfiltered
        // scaling.
        return Bitmap.createScaledBitmap(localBitmap, (int) imageWidth, (int) imageHeight, false);
    }


    /**
     * Lists the PNG files in the app folder under DCIM with their modified times. They are sorted
     * by ImageDateComparator and each date is formatted as month, day and 12-hour time with an AM
     * or PM marker. With no files it hides the grid and shows the empty message; clicks on items
     * go to GalleryItemClickListener.
     */
    @SuppressLint("SimpleDateFormat")
    protected void showPhotoListDialog() {
        photoListDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        photoListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        photoListDialog.setContentView(R.layout.photcuter31);

        photoItems = new ArrayList();
        dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
        TextView cuttCreation = (TextView) photoListDialog.findViewById(R.id.cutcrastions);
        cuttCreation.setText("Cut Creation");
        try {
            if (AdConfig.shouldShowAds(getApplicationContext())) {
                {
                    photoListAd = (AdView) photoListDialog.findViewById(R.id.mainLayout1);

                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                            .tagForChildDirectedTreatment(true)
                            .build();
                    photoListAd.loadAd(adRequest);
                }

            } else {
                photoListAd = (AdView) photoListDialog.findViewById(R.id.mainLayout1);
                photoListAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }
        File photoDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + this.getApplicationContext().getResources().getString(R.string.app_name1) + "/");
        if (photoDir.exists()) {
            File[] listFiles = photoDir.listFiles(new PngFileFilter(this));
            // A folder that cannot be listed gives null, and shows as empty.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            Arrays.sort(listFiles, new ImageDateComparator(this));

            for (int i = 0; i < listFiles.length; i++) {
                String date = dateFormat.format(new Date(listFiles[i].lastModified()));
                photoItems.add(new ImageItem(date, listFiles[i].getAbsolutePath()));

            }
        }


        photoGridView = (GridView) photoListDialog.findViewById(R.id.phtogricrations);
        emptyPhotoText = (TextView) photoListDialog.findViewById(R.id.creionoe);

        if (photoItems.size() > 0) {
            emptyPhotoText.setVisibility(View.GONE);
            photoAdapter = new ImageGridAdapter(this, R.layout.photcuter27, photoItems);
            photoGridView.setAdapter(photoAdapter);
            photoGridView.setOnItemClickListener(new GalleryItemClickListener(this));
            photoAdapter.setItems(photoItems);

        } else {
            photoGridView.setVisibility(View.GONE);
            emptyPhotoText.setVisibility(View.VISIBLE);
        }

        photoListDialog.show();
    }

    @Override
    public void onTextColorPicked(int colorPicked) {
        // In this grid #123123 opens the AmbilWarna colour picker starting at red, while the
        // background and shadow grids use that colour to mean none; any other colour is applied to
        // the text directly.
        if (Color.parseColor("#123123") == colorPicked) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this));
            dialog.show();
        } else {
            textEditView.setTextColor(colorPicked);
        }

    }

    @Override
    public void onBackgroundColorPicked(int colorPicked) {
        // Here #f2f1f0 is the sentinel that opens the picker, and #123123 means "no background".
        // The chosen colour is kept in textBackgroundColor. The opacity bar is reset to full (255)
        // first, so that its listener does not repaint the colour applied below.
        backgroundOpacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == colorPicked) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == colorPicked) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = colorPicked;
            textEditView.setBackgroundColor(colorPicked);
        }
    }

    /**
     * Works like onBackgroundColorPicked, with the shadow seek bar reset first. The shadow is
     * drawn 3 pixels left and 3 pixels down with a radius of 0.01, so it is a sharp offset copy;
     * TRANSPARENT leaves that copy invisible.
     */
    @Override
    public void onShadowColorPicked(int colorPicked) {
        shadowSeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == colorPicked) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == colorPicked) {
            shadowColor = Color.TRANSPARENT;
            textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = colorPicked;
            textEditView.setShadowLayer(0.01f, -3, 3, colorPicked);
        }
    }

    /**
     * Only RESULT_OK results are handled. Code 1 handles a picked path, 2 a camera capture, 3 a
     * gallery pick and 4 a recrop of it, while 5 layers the image from Photoeditor13. Code 300
     * loads a background image, and any other code is ignored. Cases 2, 4 and 5 log their
     * exceptions instead of letting them escape.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {

                switch (requestCode) {
                    case 1:
                        processPickedImage(resultCode, data);
                        break;
                    case 2:
                        try {
                            processSavedImage(resultCode, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            processCroppedImage(resultCode, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case 3:
                        processGalleryImage(resultCode, data);
                        break;
                    case 5:
                        try {
                            // The cropped image is passed through a static field on Photoeditor13
                            // rather than in the intent, and is read here once for each result.
                            incomingBitmap = Photoeditor13.pendingBitmap;
                            addStickerBitmap(incomingBitmap);
                            // Tutorial step 1 moves to step 2: the adjust hint appears and only
                            // opacityButton stays enabled.
                            if (preferences.getInt("tut", 9) == 1) {
                                clickBackHint.setVisibility(View.GONE);
                                photoClickHint.setVisibility(View.GONE);
                                adjustHint.setVisibility(View.VISIBLE);
                                backgroundToolButton.setEnabled(false);
                                photoButton.setEnabled(false);
                                opacityButton.setEnabled(true);
                                removeButton.setEnabled(false);
                                deleteButton.setEnabled(false);
                                saveButton.setEnabled(false);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putInt("tut", 2);
                                editor.commit();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                        case 300:
                            if (resultCode == Activity.RESULT_OK) {
                                if (data != null) {
                                    if (data.getStringExtra("path") != null) {
                                        pickedPhotoPath = data.getStringExtra("path");

                                        // Loaded against the screen size found in onCreate and
                                        // kept in AppState.backgroundBitmap, so it is shared
                                        // beyond this activity.
                                        AppState.backgroundBitmap = BitmapLoader.loadBitmap(Photoeditor7.this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                                        mainImageView.setImageBitmap(AppState.backgroundBitmap);
                                        stickerView.setBackgroundColor(Color.TRANSPARENT);
                                    }
                                }
                            }

                            break;

                    default:
                        break;
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * requestWindowFeature must run before setContentView, otherwise Android throws. The
     * interstitial is created and starts loading before any views are found. The edge-blur
     * listener is assigned before the first layer is added at the end, because addStickerBitmap
     * reattaches it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.blencernew);
        Display localDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = getScreenSize(localDisplay);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitialAd();
        photoButton = (Button) findViewById(R.id.gallerybutoons);
        cutsButton = (Button) findViewById(R.id.cropbuttonmanemrs);
        backgroundToolButton = (Button) findViewById(R.id.butooncorp);
        opacityButton = (Button) findViewById(R.id.opocityburrons);
        saveButton = (Button) findViewById(R.id.savebuttonimgview);
        deleteButton = (Button) findViewById(R.id.deletebuttons);
        removeButton = (Button) findViewById(R.id.overbuttons);
        backgroundColorButton = (Button) findViewById(R.id.bitcolros);
        openGalleryButton = (Button) findViewById(R.id.gallerybutton);
        imageLayout = (RelativeLayout) findViewById(R.id.imvierelativs);
        toolButtonsLayout = (LinearLayout) findViewById(R.id.croprealtivnuttons);
        toolButtonsLayout.setVisibility(View.INVISIBLE);
        alphaSeekBar = (SeekBar) findViewById(R.id.skbarfilter);
        alphaSeekBar.setMax(255);
        alphaSeekBar.setProgress(125);
        edgeBlurSeekBar = (SeekBar) findViewById(R.id.secondskbars);
        edgeBlurSeekBar.setMax(300);
        edgeBlurSeekBar.setProgress(edgeBlurRadius);
        captureLayout = (FrameLayout) findViewById(R.id.savframiview);
        stickerView = (StickerView) findViewById(R.id.realtimainedeltivew);
        mainImageView = (ImageView) findViewById(R.id.nterimgviews);
        stickerToolButton = (Button) findViewById(R.id.stringbuttons);
        textToolButton = (Button) findViewById(R.id.buttontextimgview);
        mainImageView.setBackgroundResource(R.drawable.cutpeastbg01);
        stickerContainer = (RelativeLayout) findViewById(R.id.stkcerviewrelativew);
        backgroundPanel = (RelativeLayout) findViewById(R.id.buttonreatlvierw);
        seekBarLayout = (RelativeLayout) findViewById(R.id.showskbarbakc);
        // Container and image widths are set as multiples of AdConfig.screenWidth: on a 1080 pixel
        // screen the container gets 1080 / 0.6 = 1800 and the image 1080 * 2.2 = 2376; both
        // heights come from AdConfig.contentHeight.
        stickerContainer.getLayoutParams().width = (int) (AdConfig.screenWidth / .6);
        stickerContainer.getLayoutParams().height = AdConfig.contentHeight;
        mainImageView.getLayoutParams().width = (int) (AdConfig.screenWidth * 2.2);
        mainImageView.getLayoutParams().height = AdConfig.contentHeight;
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        backgroundView = new BackgroundView(this, null);
        // Clearing the container first makes the BackgroundView its only child, so every later
        // layer sits above it.
        stickerContainer.removeAllViews();
        stickerContainer.addView(backgroundView);
        backgroundButton1 = (Button) findViewById(R.id.bgroundbitts1);
        backgroundButton2 = (Button) findViewById(R.id.bgroundbitts2);
        backgroundButton3 = (Button) findViewById(R.id.bgroundbitts3);
        backgroundButton4 = (Button) findViewById(R.id.bgroundbitts4);
        backgroundButton5 = (Button) findViewById(R.id.bgroundbitts5);
        backgroundButton6 = (Button) findViewById(R.id.bgroundbitts6);
        backgroundButton7 = (Button) findViewById(R.id.bgroundbitts7);
        backgroundButton8 = (Button) findViewById(R.id.bgroundbitts8);
        backgroundButton9 = (Button) findViewById(R.id.bgroundbitts9);
        backgroundButton10 = (Button) findViewById(R.id.bgroundbitts10);
        backgroundButton11 = (Button) findViewById(R.id.bgroundbitts11);
        backgroundButton12 = (Button) findViewById(R.id.bgroundbitts12);
        backgroundButton13 = (Button) findViewById(R.id.bgroundbitts13);
        backgroundButton14 = (Button) findViewById(R.id.bgroundbitts14);
        backgroundButton15 = (Button) findViewById(R.id.bgroundbitts15);
        lastTipLayout = (RelativeLayout) findViewById(R.id.relativetyurotila);
        hintLayout = (RelativeLayout) findViewById(R.id.cnerrelativs);

        clickBackHint = (TextView) findViewById(R.id.clibacks);
        photoClickHint = (TextView) findViewById(R.id.phtoocliksd);
        textOneHint = (TextView) findViewById(R.id.txtones);
        adjustHint = (TextView) findViewById(R.id.adjecliker);
        overlayHint = (TextView) findViewById(R.id.ovebtnsatr);
        removeHint = (TextView) findViewById(R.id.removcliksd);
        okHint = (TextView) findViewById(R.id.cliokays);
        selectPhotoHint = (TextView) findViewById(R.id.txtfontcliks);
        seekBarHint = (TextView) findViewById(R.id.txtskabrs);
        toolButtonsLayout.setVisibility(View.VISIBLE);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Step 0 leaves only the background tool enabled with the click-back hint; step 1 leaves
        // only the photo button enabled. Any other value, such as 2 or the default 9, leaves the
        // buttons' enabled state untouched.
        if (preferences.getInt("tut", 9) == 0) {
            clickBackHint.setVisibility(View.VISIBLE);
            backgroundToolButton.setEnabled(true);
            photoButton.setEnabled(false);
            opacityButton.setEnabled(false);
            removeButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else if (preferences.getInt("tut", 9) == 1) {
            photoClickHint.setVisibility(View.VISIBLE);
            backgroundToolButton.setEnabled(false);
            photoButton.setEnabled(true);
            opacityButton.setEnabled(false);
            removeButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
        }
        photoButton.setOnClickListener(new EraserLaunchListener(this));
        backgroundToolButton.setOnClickListener(new PanelToggleClickListener(this));
        opacityButton.setOnClickListener(new SelectionCheckClickListener(this));
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener2(this));
        // The listener is stored in the static field in the same expression, which is what lets
        // addStickerBitmap detach the listener and reattach this same one.
        edgeBlurSeekBar.setOnSeekBarChangeListener(edgeBlurSeekBarListener = new ImageOpacitySeekBarListener(this));
        backgroundColorButton.setOnClickListener(new BackgroundColorPickClickListener(this));
        stickerToolButton.setOnClickListener(new OverlayHideThenCListener(this));
        textToolButton.setOnClickListener(new OverlayHideThenDListener(this));
        openGalleryButton.setOnClickListener(new EraserActivityLaunchListener(this));
        removeButton.setOnClickListener(new EditorActionClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        cutsButton.setOnClickListener(new CropClickListener(this));
        backgroundButton1.setOnClickListener(new BgImage01Listener(this));
        backgroundButton2.setOnClickListener(new BgImage02Listener(this));
        backgroundButton3.setOnClickListener(new BgImage03Listener(this));
        backgroundButton4.setOnClickListener(new BgImage04Listener(this));
        backgroundButton5.setOnClickListener(new BgImage05Listener(this));
        backgroundButton6.setOnClickListener(new BgImage06Listener(this));
        backgroundButton7.setOnClickListener(new BgImage07Listener(this));
        backgroundButton8.setOnClickListener(new BgImage08Listener(this));
        backgroundButton9.setOnClickListener(new BgImage09Listener(this));
        backgroundButton10.setOnClickListener(new BgImage10Listener(this));
        backgroundButton11.setOnClickListener(new BgImage11Listener(this));
        backgroundButton12.setOnClickListener(new BgImage12Listener(this));
        backgroundButton13.setOnClickListener(new BgImage13Listener(this));
        backgroundButton14.setOnClickListener(new BgImage14Listener(this));
        backgroundButton15.setOnClickListener(new BgImage15Listener(this));

        try {

            // Only when AppState.fromEraser is 1 is the eraser result taken; otherwise
            // incomingBitmap is still null in a new instance and no layer is added.
            if (AppState.fromEraser == 1) {
                incomingBitmap = Eraseractivcity3.resultBitmap;
            }
            if (incomingBitmap != null) {
                addStickerBitmap(incomingBitmap);

                if (preferences.getInt("tut", 9) == 1) {
                    clickBackHint.setVisibility(View.GONE);
                    photoClickHint.setVisibility(View.GONE);
                    adjustHint.setVisibility(View.VISIBLE);
                    backgroundToolButton.setEnabled(false);
                    photoButton.setEnabled(false);
                    opacityButton.setEnabled(true);
                    removeButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    saveButton.setEnabled(false);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("tut", 2);
                    editor.commit();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Either banner is null if its dialog never opened; both are destroyed before the activity
     * itself.
     */
    @Override
    public void onDestroy() {
        if (photoListAd != null) {
            photoListAd.destroy();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pauses the banners before the superclass pause, the reverse of the order used in onResume.
     */
    @Override
    public void onPause() {
        if (photoListAd != null) {
            photoListAd.pause();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    protected void onResume() {
        // The superclass resumes first, then any banner that exists resumes.
        super.onResume();
        if (photoListAd != null) {
            photoListAd.resume();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.resume();
        }
    }

    /**
     * Holds the ImageOpacitySeekBarListener created in onCreate; addStickerBitmap sets it back on
     * edgeBlurSeekBar after changing that bar's values without notifying it.
     */
    static SeekBar.OnSeekBarChangeListener edgeBlurSeekBarListener;

    /**
     * Created in onCreate; showInterstitialAd can be called while it is null, but
     * loadInterstitialAd needs it to exist.
     */
    private InterstitialAd interstitialAd;
}
