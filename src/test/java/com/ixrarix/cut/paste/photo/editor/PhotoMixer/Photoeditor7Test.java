/*
 * Robolectric tests for the Photoeditor7 blend editor, always opened from Myslash's blend button.
 * They cover backgrounds, photo layers picked through Eraserlibs6 and cropped in Photoeditor13,
 * the list of saved cut-outs, layer gestures and sliders, layer removal, stickers, the text
 * dialog, the first-run tutorial kept in the "tut" preference, and saving. The editor keeps many
 * views in statics, imported here directly. Data passes between screens through statics in
 * AppState and Eraseractivcity3, so open() sets them before building and tearDown clears the
 * selection.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static com.ixrarix.cut.paste.photo.editor.PhotoMixer.Photoeditor7.*;
import static com.ixrarix.cut.paste.photo.editor.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.Myslash;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.Eraserlibs6;
import com.ixrarix.cut.paste.photo.editor.PhotoCuttter.Eraseractivcity3;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity1;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class Photoeditor7Test {
    /**
     * The app's default preferences; "tut" holds the tutorial step, and 4 means it is done and
     * skipped.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private Photoeditor7 editor;
    private ViewGroup layers;

    @After
    public void tearDown() {
        // The static selection is cleared so no test starts with a layer already selected.
        ImageLoader.getInstance().destroy();
        selectedImageView = null;
    }

    /** Opens the editor from Myslash: tut -1 keeps Myslash's stage; a cutOut comes from the eraser. */
    private void open(int tut, Bitmap cutOut) {
        Myslash home = Robolectric.setupActivity(Myslash.class);
        // Written before the editor is built so it reads the value on create; -1 leaves whatever
        // is stored, nothing on a first run.
        if (tut >= 0) prefs.edit().putInt("tut", tut).commit();
        home.findViewById(homeblend).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Photoeditor7.class.getName(), intent.getComponent().getClassName());
        // Both statics are read while the editor sets up, so they are set first; a cut-out starts
        // the editor with one layer above the background.
        AppState.fromEraser = cutOut != null ? 1 : 0;
        Eraseractivcity3.resultBitmap = cutOut;
        editor = Robolectric.buildActivity(Photoeditor7.class, intent).setup().get();
        layers = editor.stickerContainer;
        // Runs work the editor posted during setup.
        idleMainLooper();
    }

    /** Red left half, blue right half. */
    private static Bitmap halves(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Canvas canvas = new Canvas(bitmap);
        // drawColor fills only the clip, so just the right half turns blue.
        canvas.clipRect(w / 2, 0, w, h);
        canvas.drawColor(Color.BLUE);
        return bitmap;
    }

    private static File png(String path, Bitmap bitmap) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    private static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    /** Clicks id, answers the picker it starts with file and returns what starts next. */
    private Intent pick(int id, File file) {
        click(id);
        // Every picker is Eraserlibs6; it is answered with RESULT_OK and the file under "path",
        // and whatever the editor starts in turn is returned, null when it starts nothing.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(Eraserlibs6.class.getName(), picker.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        return shadowOf(editor).getNextStartedActivity();
    }

    /** Clicks OK (button1) or No (button2) of the colour picker or the remove dialog. */
    private static void answer(int button) {
        // button1 is the positive answer and button2 the negative one.
        getLatestDialog().findViewById(button).performClick();
        idleMainLooper();
    }

    private static int colour(TextView text, int which) {
        // which 0 is the text colour, 1 the background's ColorDrawable colour and 2 the shadow
        // colour.
        return which == 0 ? text.getCurrentTextColor() : which == 1 ? ((ColorDrawable) text.getBackground()).getColor() : text.getShadowColor();
    }

    private static void tap(Dialog dialog, int grid, int cell) {
        GridView view = (GridView) dialog.findViewById(grid);
        // Clicks the cell view the adapter builds, so the cell's own click listener runs rather
        // than the grid's item click.
        view.getAdapter().getView(cell, null, view).performClick();
    }

    /** Which of Background, Photo, Adjust, Remove, Delete and Save are enabled. */
    private static String enabled() {
        // One digit per button in the order above, so "100000" means only Background is enabled.
        String flags = "";
        for (View b : new View[]{backgroundToolButton, photoButton, opacityButton,
                removeButton, deleteButton, saveButton}) flags += b.isEnabled() ? 1 : 0;
        return flags;
    }

    private static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < at.length; i++) {
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // The pointer-id overload: ids 0 and 1 are listed, but only the first at.length are used.
        return MotionEvent.obtain(0, 0, action, at.length, new int[]{0, 1}, at, 0, 1, 1, 0, 0, 0, 0);
    }

    /** One or two fingers on the photo container, in its coordinates: down at steps[0], moves, up. */
    private void gesture(float[]... steps) {
        // Idles first so pending layout is done before the touch is hit-tested.
        idleMainLooper();
        layers.dispatchTouchEvent(touch(ACTION_DOWN, steps[0][0], steps[0][1]));
        // A first step with four numbers puts a second finger down as pointer index 1, since 1 <<
        // 8 is the pointer index shift.
        if (steps[0].length > 2) layers.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), steps[0]));
        for (int i = 1; i < steps.length; i++) layers.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, steps[i]));
        // The lift goes back to the first point and no pointer-up is sent for a second finger;
        // only the down and move positions count.
        layers.dispatchTouchEvent(touch(ACTION_UP, steps[0][0], steps[0][1]));
    }

    @Test
    public void backgroundPresetsColourAndPickedPhoto() throws IOException {
        open(4, null);
        // The background panel has 15 preset buttons bgroundbitts1 to 15, each matched to drawable
        // cutpeastbg01 to 15 by its two-digit number.
        click(butooncorp);
        assertTrue(backgroundPanel.isShown());
        for (int i = 1; i <= 15; i++) {
            click(editor.getResources().getIdentifier("bgroundbitts" + i, "id", editor.getPackageName()));
            int art = editor.getResources().getIdentifier(String.format("cutpeastbg%02d", i), "drawable", editor.getPackageName());
            assertTrue("preset " + i, shown(editor.mainImageView).sameAs(BitmapFactory.decodeResource(editor.getResources(), art)));
        }
        click(bitcolros);
        // OK without a choice gives white: the stickerView background turns white and the main
        // image loses its bitmap.
        answer(android.R.id.button1);
        assertEquals(Color.WHITE, ((ColorDrawable) editor.stickerView.getBackground()).getColor());
        assertNull(shown(editor.mainImageView));
        // The last background chosen is the one shown: a preset or a photo after a colour.
        click(bgroundbitts1);
        // A preset clears the colour back to transparent.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.stickerView.getBackground()).getColor());
        click(bitcolros);
        answer(android.R.id.button1);

        pick(gallerybutton, png("Pictures/bg.png", halves(40, 20)));
        // The picked photo becomes AppState.backgroundBitmap, shown as that same object, and its
        // red top-left pixel shows it is not flipped.
        assertTrue(shown(editor.mainImageView) == AppState.backgroundBitmap && AppState.backgroundBitmap.getPixel(0, 0) == Color.RED);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.stickerView.getBackground()).getColor());
    }

    @Test
    public void pickedPhotoIsCroppedWithFlipsAndArrivesAsALayer() throws IOException {
        open(4, null);
        // A 600 x 300 photo goes to Photoeditor13 as a file under "uri", already scaled to the
        // screen's pixel width.
        Intent crop = pick(gallerybutoons, png("Pictures/photo.png", halves(600, 300)));
        assertEquals(Photoeditor13.class.getName(), crop.getComponent().getClassName());
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, BitmapFactory.decodeFile(crop.getStringExtra("uri")).getWidth());

        Photoeditor13 cropper = Robolectric.buildActivity(Photoeditor13.class, crop).setup().get();
        // After these two buttons the halves have swapped sides: blue on the left, red on the
        // right.
        cropper.findViewById(hozontalfls).performClick();
        cropper.findViewById(flrots).performClick();
        cropper.findViewById(savebuttonimgview).performClick();
        assertTrue(cropper.isFinishing());
        // The crop screen's result is handed to the editor by the test; the editor adds the layer
        // on receiving it.
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(2, layers.getChildCount());
        // Each layer is a group whose first child shows its bitmap.
        Bitmap layer = shown(((ViewGroup) layers.getChildAt(1)).getChildAt(0));
        assertEquals(Color.BLUE, layer.getPixel(1, 1));
        assertEquals(Color.RED, layer.getPixel(layer.getWidth() - 2, 1));

        // Handed a file it cannot decode, the crop screen closes with nothing cropped.
        crop.putExtra("uri", new File(Environment.getExternalStorageDirectory(), "missing.png").getPath());
        assertTrue(Robolectric.buildActivity(Photoeditor13.class, crop).setup().get().isFinishing());
    }

    @Test
    public void cutCreationListAddsTheNewestOrShowsItsEmptyText() throws IOException {
        open(4, null);
        // With no saved cut-outs the dialog shows its empty text.
        click(cropbuttonmanemrs);
        assertEquals(View.VISIBLE, getLatestDialog().findViewById(creionoe).getVisibility());

        // The older file gets the smaller modification time, so the newest must come first in the
        // grid; clicking item 0 stores its path and adds it as a layer.
        png("dcim/CutPastePhoto/old.png", halves(20, 20)).setLastModified(1000000L);
        png("dcim/CutPastePhoto/new.png", halves(30, 20)).setLastModified(2000000L);
        click(cropbuttonmanemrs);
        ((GridView) getLatestDialog().findViewById(phtogricrations)).performItemClick(null, 0, 0);
        assertTrue(AdConfig.selectedImagePath.endsWith("new.png"));
        assertEquals(2, layers.getChildCount());
    }

    @Test
    public void layerMovesScalesTurnsAndTakesItsSliders() {
        open(4, halves(200, 100));
        View layer = layers.getChildAt(1);
        // A one-finger drag from (20, 20) to (50, 40) moves the layer by 30 and 20 and selects its
        // second child, the blurred image, whose content description holds its blur level as text.
        gesture(new float[]{20, 20}, new float[]{50, 40});
        assertEquals(30f, layer.getTranslationX(), 0.5f);
        assertEquals(20f, layer.getTranslationY(), 0.5f);
        ImageView blurred = (ImageView) ((ViewGroup) layer).getChildAt(1);
        assertTrue(selectedImageView == blurred && deleteButton.getVisibility() == View.VISIBLE);
        assertEquals(blurred.getContentDescription(), "" + edgeBlurSeekBar.getProgress());

        // Fingers 40 px apart spread to 80 and then 120, so the scale is 120 / 40 = 3.
        gesture(new float[]{60, 50, 100, 50}, new float[]{55, 50, 135, 50}, new float[]{40, 50, 160, 50});
        assertEquals(3f, layer.getScaleX(), 0.01f);
        // The second finger circles the first at (100, 60): from 60 px to the right to 60 px
        // below, a quarter turn of 90 degrees.
        gesture(new float[]{100, 60, 160, 60}, new float[]{100, 60, 142, 102}, new float[]{100, 60, 100, 120});
        assertEquals(90f, layer.getRotation(), 0.5f);

        // Alpha progress 55 gives an image alpha of 200.
        alphaSeekBar.setProgress(55);
        assertEquals(200, blurred.getImageAlpha());
        edgeBlurSeekBar.setProgress(20);
        assertEquals("20", blurred.getContentDescription());
        // An edge blur of 20 fades the corner (0, 0) almost to transparent while the centre (100,
        // 50) stays opaque.
        assertTrue(Color.alpha(shown(blurred).getPixel(0, 0)) < 8);
        assertEquals(255, Color.alpha(shown(blurred).getPixel(100, 50)));
        // A later, narrower layer lowers the bar's maximum; touching this one again keeps its blur.
        editor.addStickerBitmap(halves(10, 100));
        // Touching the old layer selects it again; its stored "20" is put back on the bar.
        layer.dispatchTouchEvent(touch(ACTION_DOWN, 1, 1));
        layer.dispatchTouchEvent(touch(ACTION_UP, 1, 1));
        assertEquals("20", blurred.getContentDescription());
        assertEquals(20, edgeBlurSeekBar.getProgress());
    }

    @Test
    public void deleteAndRemoveDialogTakeTheSelectedLayer() {
        open(4, halves(200, 100));
        // A tap on the cut-out selects it, so delete removes it and the background alone remains.
        gesture(new float[]{20, 20});
        click(deletebuttons);
        assertEquals(1, layers.getChildCount());
        assertEquals(View.GONE, deleteButton.getVisibility());

        // The same bitmap is added again so the remove dialog has a layer to take; No keeps it and
        // OK removes it.
        editor.addStickerBitmap(Eraseractivcity3.resultBitmap);
        gesture(new float[]{20, 20});
        click(overbuttons);
        answer(android.R.id.button2);
        assertEquals(2, layers.getChildCount());
        click(overbuttons);
        answer(android.R.id.button1);
        assertEquals(1, layers.getChildCount());
    }

    @Test
    public void stickerCategoriesSwitchAndAPickIsAdded() {
        open(4, null);
        click(stringbuttons);
        Dialog dialog = getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(stickergriview);
        int[] buttons = {sticekrimgview1, sticekrimgview2, sticekrimgview4, sticekrimgview5, sticekrimgview3};
        // The buttons are clicked in the order 1, 2, 4, 5, 3, and the third button also shows the
        // fifth set; each is checked by the grid's first item.
        int[][] sets = {StickerCategory.firstStickers, StickerCategory.secondStickers, StickerCategory.fourthStickers,
                StickerCategory.fifthStickers, StickerCategory.fifthStickers};
        for (int i = 0; i < buttons.length; i++) {
            dialog.findViewById(buttons[i]).performClick();
            assertEquals(sets[i][0], grid.getAdapter().getItem(0));
        }
        // Picking cell 1 closes the dialog and the sticker is drawn at the middle of stickerView.
        tap(dialog, stickergriview, 1);
        assertFalse(dialog.isShowing());
        Bitmap shot = viewToBitmap(editor.stickerView);
        assertNotEquals(0, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    @Test
    public void textDialogStylesTheTextAndAddsItAsASticker() {
        open(4, null);
        click(buttontextimgview);
        Dialog dialog = getLatestDialog();
        TextView text = editor.textEditView;
        dialog.findViewById(styletextimgview).performClick();
        // The style tab offers 38 fonts; the last one replaces the current typeface.
        assertEquals(38, ((GridView) dialog.findViewById(gridviwtxts)).getAdapter().getCount());
        Object font = text.getTypeface();
        tap(dialog, gridviwtxts, 37);
        assertNotEquals(font, text.getTypeface());

        // Each palette takes a plain colour, and its custom entry opens the picker, which answers red.
        int[][] palettes = {{textcolroimgview, gridcolros, 0}, {bacgrounimgview, colgridvieew, 1},
                {shadoimgview, gridviewnsms, 1}};
        for (int p = 0; p < 3; p++) {
            dialog.findViewById(palettes[p][0]).performClick();
            tap(dialog, palettes[p][1], 5);
            assertEquals(StickerCategory.colors[5], colour(text, p));
            tap(dialog, palettes[p][1], palettes[p][2]);
            answer(android.R.id.button1);
            assertEquals(Color.RED, colour(text, p));
        }
        ((SeekBar) dialog.findViewById(skabropocitys)).setProgress(100);
        ((SeekBar) dialog.findViewById(sharolsdd)).setProgress(80);
        // The opacity bars set the alpha of the background and of the shadow, and the red stays.
        assertEquals(Color.argb(100, 255, 0, 0), colour(text, 1));
        assertEquals(Color.argb(80, 255, 0, 0), colour(text, 2));
        // "none" after the bars moved leaves no background and no shadow.
        tap(dialog, colgridvieew, 0);
        tap(dialog, gridviewnsms, 0);
        assertEquals(0, Color.alpha(colour(text, 1)));
        assertEquals(0, Color.alpha(colour(text, 2)));

        // Each click moves the alignment on: left, then right, then centre.
        for (int gravity : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            dialog.findViewById(middelimgview).performClick();
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        dialog.findViewById(savetxtimgview).performClick();
        // With empty text a toast is shown and the dialog stays open; once there is text, saving
        // closes it and draws the sticker.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        text.setText("Hello");
        dialog.findViewById(savetxtimgview).performClick();
        assertFalse(dialog.isShowing());
        Bitmap shot = viewToBitmap(editor.stickerView);
        assertNotEquals(0, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    @Test
    public void firstRunWalksTheTutorialAndLaterRunsSkipIt() throws IOException {
        // No "tut" is stored yet, so the tutorial starts with only Background enabled.
        open(-1, null);
        assertTrue(clickBackHint.isShown());
        assertEquals("100000", enabled());
        click(butooncorp);
        click(bitcolros);
        answer(android.R.id.button1);
        assertTrue(photoClickHint.isShown());
        assertEquals("010000", enabled());

        Intent crop = pick(gallerybutoons, png("Pictures/p.png", halves(200, 100)));
        // The crop result carries an empty intent here, so the bitmap is set directly through the
        // static pendingBitmap.
        Photoeditor13.pendingBitmap = halves(200, 100);
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(adjustHint.isShown());
        assertEquals("001000", enabled());

        click(opocityburrons);
        assertTrue(selectPhotoHint.isShown());
        gesture(new float[]{20, 20});
        assertTrue(seekBarHint.isShown());
        // Touching the alpha bar moves the tutorial to its OK hint and disables all six buttons.
        alphaSeekBar.dispatchTouchEvent(touch(ACTION_DOWN, 5, 5));
        alphaSeekBar.dispatchTouchEvent(touch(ACTION_UP, 5, 5));
        assertTrue(okHint.isShown());
        assertEquals("000000", enabled());
        hintLayout.dispatchTouchEvent(touch(ACTION_DOWN, 5, 5));
        assertTrue(textOneHint.isShown());
        // After the hint layout is tapped everything but Remove is enabled.
        assertEquals("111011", enabled());
        lastTipLayout.dispatchTouchEvent(touch(ACTION_DOWN, 5, 5));
        assertEquals(View.GONE, lastTipLayout.getVisibility());
        // Default 9 makes a missing key fail; finishing the last tip stores 4.
        assertEquals(4, prefs.getInt("tut", 9));

        // The second open reads the stored 4 and skips the tutorial, so all six are enabled.
        open(-1, null);
        assertEquals(View.GONE, clickBackHint.getVisibility());
        assertEquals("111111", enabled());
    }

    @Test
    public void saveWritesTheTrimmedPngTellsTheScannerAndOpensTheSaveScreen() throws InterruptedException {
        // The provider is registered under the media store authority so the media scanner's call
        // lands in the test's list.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        open(4, halves(200, 100));
        // Set after open() so the save task runs inline when the button is clicked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(savebuttonimgview);
        idleMainLooper();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Saveacitvity1.class.getName(), next.getComponent().getClassName());
        // savedFrom 2 and a file Uri in the intent's data tell Saveacitvity1 what was saved.
        assertEquals(2, AppState.savedFrom);
        File saved = new File(next.getData().getPath());
        assertEquals(Environment.getExternalStorageDirectory() + "/CutPastePhotoEditor", saved.getParent());
        // The saved PNG must match the editor's captured frame pixel for pixel.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(editor.captureFrame()));
        // The scan runs on a background thread.
        for (int i = 0; i < 100 && MediaStoreProvider.scanned.isEmpty(); i++) Thread.sleep(20);
        assertTrue(MediaStoreProvider.scanned.contains(saved.getPath()));

        // The trim keeps every opaque pixel: content in x 10..49 and y 20..79 gives 40 x 60.
        editor.bitmapToSave = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(editor.bitmapToSave);
        // The clip makes green fill x 10-49 and y 20-79, so a tight trim is exactly 40 x 60, and
        // its corner (39, 59) must still be green.
        canvas.clipRect(10, 20, 50, 80);
        canvas.drawColor(Color.GREEN);
        // saveImageToFile returns the path it wrote.
        Bitmap png = BitmapFactory.decodeFile(editor.saveImageToFile());
        assertEquals(40, png.getWidth());
        assertEquals(60, png.getHeight());
        assertEquals(Color.GREEN, png.getPixel(39, 59));
    }

    @Test
    public void aFailedSaveSaysSoAndOpensNothing() throws IOException {
        open(4, halves(200, 100));
        // A file where the folder should be.
        new File(Environment.getExternalStorageDirectory(), "CutPastePhotoEditor").createNewFile();
        // The save cannot make its folder where a file already stands, so it shows "Save Failed"
        // and starts nothing.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(savebuttonimgview);
        idleMainLooper();
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /** The media store: records the files the scanner is asked to scan. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * A copy-on-write list, since scans are added from a background thread while the test
         * reads the list.
         */
        static final List<String> scanned = new CopyOnWriteArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The scanned path arrives as the call's argument.
            scanned.add(arg);
            return null;
        }

        /**
         * Everything else about the provider does nothing.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
