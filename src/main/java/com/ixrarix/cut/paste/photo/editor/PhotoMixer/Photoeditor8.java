/*
 * Passes the photo along a chain of sub-editors through two static bitmaps: currentBitmap is what
 * a sub-editor starts from, editedBitmap is what it leaves, and onResume copies the second into
 * the first and shows it. onCreate loads the photo, fills both fields, reads the font list and
 * wires every button. Text goes through a dialog that applyEditorAction builds anew each time, and
 * stickers come in through the StickerPickListener callbacks. createSaveBitmap draws photoFrame
 * into a bitmap, saveImage writes photoBitmap as a PNG, and resetState unlocks the stickers and
 * shows or reloads an interstitial.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.BitmapLoader;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.ImageSticker;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.Sticekrlibs12;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterD;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterF;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterH;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterI;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterJ;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerPickListener;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerView;
import com.ixrarix.cut.paste.photo.editor.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The photo editor. It shows the photo at the "imagePath" extra with its stickers, opens the
 * sub-editors on currentBitmap and shows what they leave in editedBitmap when it is back in front,
 * adds text and stickers, and saves the photo with its stickers as a PNG.
 */
public class Photoeditor8 extends Activity implements StickerPickListener {
    static final String TAG = "Photoeditor8";
    /** The photo the sub-editors start from. */
    public static Bitmap currentBitmap;
    /** The sub-editors' result; it becomes currentBitmap when this editor is back in front. */
    public static Bitmap editedBitmap;

    Sticekrlibs12 textInput;
    View keyboardButton, fontButton, textButton, stickerButton, frameButton, doneButton;
    ImageView alignButton;
    StickerView stickerView;
    Dialog textDialog;
    AdapterView fontList, textList, stickerList, frameList;
    View stickerOptions, frameOptions;
    StickerAdapterJ fontAdapter;
    StickerAdapterF frameAdapter;
    StickerAdapterD stickerAdapter;
    StickerAdapterH textAdapter;
    StickerAdapterI categoryPanel;
    /**
     * Asset paths, each prefixed with fonts/ by onCreate; the array is empty when the folder
     * cannot be listed.
     */
    String[] fontNames;
    /**
     * Both colours are set by their pick callbacks below and hold TRANSPARENT after the no-colour
     * swatch is picked.
     */
    int backgroundColor;
    int shadowColor;
    /**
     * applyEditorAction resets this to 1 together with centred gravity.
     */
    int alignMode;
    /** The bars below the photo; Photoeditor12 leaves their height off its crop area. */
    View imageView;
    ImageView previewImageView;
    /** The photo as opened, shown while the photo is held. */
    Bitmap originalBitmap;
    /**
     * saveImage writes this field and onCreate does not set it, so it must hold a bitmap before
     * saveImage runs.
     */
    Bitmap photoBitmap;
    String savedPath;
    LoadingDialog loadingDialog;
    /** The photo with its stickers, as saved. */
    private View photoFrame;
    private InterstitialAd interstitialAd;

    /** Hides the soft keyboard of the text field. */
    static void resetTextEditor(Photoeditor8 editor, Sticekrlibs12 textInput) {
        // The token is the text field's window, so the keyboard is hidden for that window.
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /** The text field, at its own size, as a bitmap. */
    static Bitmap renderTextToBitmap(Sticekrlibs12 textInput) {
        return Photoeditor7.viewToBitmap(textInput);
    }

    /** Saves the bitmap off the UI thread; SavePhotoTask2 then opens the saved picture. */
    static void saveBitmap(Photoeditor8 editor, Bitmap bitmap) throws FileNotFoundException {
        new SavePhotoTask2(editor, editor, bitmap).execute();
    }

    /** Loads the next interstitial; the editor stays as it is. */
    void continueAfterAd() {
        // Builds a fresh request with the same child-directed tag as onCreate's, so a later
        // resetState can find an ad loaded.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /** Opens the text dialog with a centred, empty text. */
    void applyEditorAction() {
        // A new full-screen dialog is made on each call, and the fields below are repointed at its
        // views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.photcuter23);
        keyboardButton = textDialog.findViewById(R.id.keyboarimgview);
        fontButton = textDialog.findViewById(R.id.styletextimgview);
        textButton = textDialog.findViewById(R.id.textcolroimgview);
        stickerButton = textDialog.findViewById(R.id.bacgrounimgview);
        frameButton = textDialog.findViewById(R.id.shadoimgview);
        alignButton = (ImageView) textDialog.findViewById(R.id.middelimgview);
        doneButton = textDialog.findViewById(R.id.savetxtimgview);
        textInput = (Sticekrlibs12) textDialog.findViewById(R.id.cutpestids);
        fontList = (GridView) textDialog.findViewById(R.id.gridviwtxts);
        textList = (GridView) textDialog.findViewById(R.id.gridcolros);
        stickerList = (GridView) textDialog.findViewById(R.id.colgridvieew);
        frameList = (GridView) textDialog.findViewById(R.id.gridviewnsms);
        stickerOptions = textDialog.findViewById(R.id.linbad);
        frameOptions = textDialog.findViewById(R.id.linyerborders);
        ((SeekBar) textDialog.findViewById(R.id.skabropocitys)).setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
        ((SeekBar) textDialog.findViewById(R.id.sharolsdd)).setOnSeekBarChangeListener(new ShadowSeekListener(this));
        // alignMode and the gravity are set together, so every new text starts centred whatever
        // the last one used.
        alignMode = 1;
        textInput.setGravity(Gravity.CENTER);
        keyboardButton.setOnClickListener(new KeyboardToggleClick(this));
        fontButton.setOnClickListener(new FontTabClick(this));
        textButton.setOnClickListener(new TextTabClick(this));
        stickerButton.setOnClickListener(new StickerTabClick(this));
        frameButton.setOnClickListener(new FrameTabClick(this));
        alignButton.setOnClickListener(new TextAlignToggleClick(this));
        doneButton.setOnClickListener(new AddTextConfirmClick(this));
        textDialog.show();
        // Focus is requested after show, once the field is in a window that can take it.
        textInput.requestFocus();
    }

    void finishEditor() {
        finish();
    }

    /**
     * Writes photoBitmap as PNG to external storage root + the save-path string resource + current
     * millis + ".png", creating the folder first. A write failure is logged and gives null.
     */
    String saveImage() {
        // No separator is added between the parts, so the resource string must carry the slashes:
        // if it were /A/, the file would be the storage root, then /A/, then the millis and .png.
        String path = Environment.getExternalStorageDirectory().toString() + getString(R.string.savwpaths_name) + System.currentTimeMillis() + ".png";
        // mkdirs also returns false when the folder already exists, and its result is not read; a
        // folder that could not be made surfaces as the FileNotFoundException caught below.
        new java.io.File(path).getParentFile().mkdirs();
        // try-with-resources closes the stream on both paths; an IOException while opening,
        // writing or closing gives null.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The quality 100 only matters for lossy formats; PNG ignores it.
            photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }

    /** After a save: the stickers can be edited again, and an interstitial shows if one is loaded. */
    void resetState() {
        stickerView.setLocked(false);
        // When no interstitial is ready, a new one is requested instead.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd();
        }
    }

    /** The photo with its stickers, at the size shown. */
    Bitmap createSaveBitmap() {
        // The size comes from photoFrame's current layout; before layout its width is 0, and
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(photoFrame.getWidth(), photoFrame.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints photoFrame with all its children at the size shown, not at the photo's own
        // pixel size.
        photoFrame.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.photcuter8);
        // The interstitial starts loading at once, so one may be ready by the first save.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        // Scaled to fit the screen; the image view then shrinks it to the space it has.
        originalBitmap = BitmapLoader.loadBitmap(this, AdConfig.screenWidth, AdConfig.contentHeight, true,
                null, getIntent().getStringExtra("imagePath"));
        // With no photo the activity closes, and the return keeps the rest of onCreate from
        // running, since finish alone does not stop it.
        if (originalBitmap == null) {
            finish();
            return;
        }
        // Both static fields start at this photo, replacing anything an earlier editor left, so
        // onResume, which runs right after onCreate, shows it.
        currentBitmap = originalBitmap;
        editedBitmap = originalBitmap;
        try {
            // A missing or unreadable fonts folder leaves an empty list rather than stopping the
            // editor.
            fontNames = getAssets().list("fonts");
        } catch (IOException e) {
            fontNames = new String[0];
        }
        // The prefix makes each entry a path from the asset root, the form createFromAsset takes:
        // a.ttf becomes fonts/a.ttf.
        for (int i = 0; i < fontNames.length; i++) {
            fontNames[i] = "fonts/" + fontNames[i];
        }

        photoFrame = findViewById(R.id.savframiview);
        imageView = findViewById(R.id.croprealtivnuttons);
        previewImageView = (ImageView) findViewById(R.id.nterimgviews);
        previewImageView.setImageBitmap(originalBitmap);
        previewImageView.setOnTouchListener(new ImageHoldTouchListener(this));
        stickerView = (StickerView) findViewById(R.id.realtimainedeltivew);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerEventListener2(this));

        // This activity goes in as the last argument, the StickerPickListener whose callbacks are
        // below.
        categoryPanel = new StickerAdapterI(this, R.layout.photcuter21, StickerCategory.firstStickers, this);
        ((GridView) findViewById(R.id.stickergriview)).setAdapter(categoryPanel);
        findViewById(R.id.sticekrimgview1).setOnClickListener(new ToolModeAClick(this));
        findViewById(R.id.sticekrimgview2).setOnClickListener(new ToolModeBClick(this));
        findViewById(R.id.sticekrimgview3).setOnClickListener(new EmptyClickListener(this));
        findViewById(R.id.sticekrimgview4).setOnClickListener(new ToolbarOptionClick(this));
        findViewById(R.id.sticekrimgview5).setOnClickListener(new ToolModeEClick(this));

        findViewById(R.id.backbuttons).setOnClickListener(new EditorFinishClick(this));
        findViewById(R.id.savebuttonimgview).setOnClickListener(new SaveImageClick(this));
        findViewById(R.id.openframes).setOnClickListener(new OpenEditorClick(this));
        findViewById(R.id.openeffects).setOnClickListener(new OpenEditor2Click(this));
        findViewById(R.id.openrotate).setOnClickListener(new OpenEditor6Click(this));
        findViewById(R.id.openborder).setOnClickListener(new OpenEditor10Click(this));
        findViewById(R.id.openadjust).setOnClickListener(new OpenEditor11Click(this));
        findViewById(R.id.opencrop).setOnClickListener(new ForwardHeightClickListener(this));
        findViewById(R.id.openicon).setOnClickListener(new OpenEditor14Click(this));
        findViewById(R.id.opentext).setOnClickListener(new EditorActionClick(this));
    }

    /** Back from a sub-editor: its result is shown and is the photo the next one starts from. */
    @Override
    protected void onResume() {
        // This also runs right after onCreate, when editedBitmap is still the opened photo.
        super.onResume();
        previewImageView.setImageBitmap(editedBitmap);
        currentBitmap = editedBitmap;
    }

    @Override
    public void onStickerPicked(int stickerResId) {
        // Each pick adds a new ImageSticker from the resource, so picking the same one twice gives
        // two stickers.
        stickerView.addSticker(new ImageSticker(ContextCompat.getDrawable(this, stickerResId)));
    }

    @Override
    public void onFontPicked(Object fontPath) {
        // The picked value is used as an asset path; a path not found in the assets makes
        // createFromAsset throw.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /** #123123 opens the colour picker. */
    @Override
    public void onTextColorPicked(int color) {
        // The colours are compared as ints on each call, and the picker swatch is tested first, so
        // that colour is never set on the text.
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** #f2f1f0 opens the colour picker and #123123 means no background. */
    @Override
    public void onBackgroundColorPicked(int color) {
        // The picker swatch is tested before the no-background swatch, and only other colours
        // reach the text field directly.
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else {
            backgroundColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            textInput.setBackgroundColor(backgroundColor);
        }
    }

    /** #f2f1f0 opens the colour picker and #123123 means no shadow. */
    @Override
    public void onShadowColorPicked(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            // An offset of -3 in x and 3 in y puts the shadow left of and below the text, and the
            // tiny radius keeps it nearly sharp. TRANSPARENT makes the shadow invisible while
            // keeping the layer.
            textInput.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
    }
}
