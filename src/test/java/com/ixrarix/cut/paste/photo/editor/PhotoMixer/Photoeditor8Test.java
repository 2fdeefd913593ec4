/*
 * Drives the Photoeditor8 screen and each sub-editor it launches under Robolectric, checking
 * pixels of real bitmaps rather than mocks. setUp writes a known 200 by 100 PNG to external
 * storage and starts the editor on it. open taps an editor button, checks which activity was
 * requested and starts that intent. saveAndBack taps the sub-editor's save, walks the editor back
 * to resumed and returns the static Photoeditor8.currentBitmap that both screens read. Coordinates
 * in the tests are in the 320 by 160 display copy, where green is x 0–159 y 0–79, red x 0–159 y
 * 80–159 and blue x 160–319.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.ixrarix.cut.paste.photo.editor.R.id.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixrarix.cut.paste.photo.editor.AdConfig;
import com.ixrarix.cut.paste.photo.editor.PhotoMyworks.Saveacitvity1;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerCategory;
import com.ixrarix.cut.paste.photo.editor.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Photoeditor8Test {
    /**
     * Kept so saveAndBack can drive the editor's lifecycle after a sub-editor finishes.
     */
    private ActivityController<Photoeditor8> controller;
    private Photoeditor8 editor;

    /** A 200 x 100 photo, red on the left with a green top-left quarter, blue on the right. */
    @Before
    public void setUp() throws IOException {
        // These sizes are static, so each test sets them again; the 320-pixel widths asserted
        // below match this screenWidth.
        AdConfig.screenWidth = 320;
        AdConfig.screenHeight = AdConfig.contentHeight = 470;
        // The ImageLoader singleton is initialised before any activity is built, using a default
        // configuration from the application context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // Red is filled first, blue covers the right half, and green is painted last over the red
        // top-left quarter.
        canvas.drawColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawRect(100, 0, 200, 100, paint);
        paint.setColor(Color.GREEN);
        canvas.drawRect(0, 0, 100, 50, paint);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        // The DCIM folder may not exist yet on Robolectric's external storage.
        file.getParentFile().mkdirs();
        photo.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        // setup() runs create, start and resume, and the photo's path reaches the editor as the
        // "imagePath" extra.
        controller = Robolectric.buildActivity(Photoeditor8.class, new Intent(RuntimeEnvironment.getApplication(),
                Photoeditor8.class).putExtra("imagePath", file.getPath())).setup();
        editor = controller.get();
    }

    /** Taps the editor's button and starts the sub-editor it asks for; saveAndBack comes back. */
    private <T extends Activity> T open(int buttonId, Class<T> type) {
        editor.findViewById(buttonId).performClick();
        // Reads the intent the click requested; it is null if the button started nothing, so the
        // next line would throw.
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Starts the sub-editor with that same intent, so it sees whatever extras the editor
        // added.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Bitmap saveAndBack(Activity sub) {
        sub.findViewById(savebuttonimgview).performClick();
        assertTrue(sub.isFinishing());
        // Takes the editor through the full return path from a finished screen, so that work done
        // in onRestart, onStart or onResume runs before the preview is checked.
        controller.pause().stop().restart().start().resume();
        // The preview must show the same object as the shared static, not just equal pixels.
        assertSame(Photoeditor8.currentBitmap, shown(editor.previewImageView));
        return Photoeditor8.currentBitmap;
    }

    private static Bitmap shown(ImageView view) {
        // Throws ClassCastException if the view holds anything other than a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, float x, float y) {
        // Coordinates are relative to the view; down time, event time and meta state are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void press(View view, int action) {
        // Uses the laid-out size, so an unmeasured view gets a touch at (0, 0).
        touch(view, action, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    private int id(String name) {
        // Looks ids up by name so numbered buttons such as frameimgview1 to frameimgview11 can be
        // looped over.
        return editor.getResources().getIdentifier(name, "id", editor.getPackageName());
    }

    private static Bitmap draw(View view) {
        // The bitmap starts fully transparent, so a pixel with alpha 0 means the view drew nothing
        // there.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour in the middle of a drawable. */
    private static int centre(int drawable) {
        // Decoded at the application's density; the centre pixel is the colour expected where an
        // icon or sticker is centred.
        Bitmap bitmap = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void opensThePickedPhotoAndHoldingItShowsTheOriginal() {
        Bitmap photo = shown(editor.previewImageView);
        // The 200-wide photo is shown scaled to the 320-wide screen, and (10, 10) falls in the
        // green quarter.
        assertEquals(320, photo.getWidth());
        assertEquals(Color.GREEN, photo.getPixel(10, 10));
        Photoeditor6 rotate = open(openrotate, Photoeditor6.class);
        rotate.findViewById(rgtrotte).performClick();
        Bitmap turned = saveAndBack(rotate);
        // One quarter turn of the 320 by 160 display copy gives a width of 160.
        assertEquals(160, turned.getWidth());
        press(editor.previewImageView, MotionEvent.ACTION_DOWN);
        // Holding the preview swaps in the first bitmap object, and lifting restores the rotated
        // one.
        assertSame(photo, shown(editor.previewImageView));
        press(editor.previewImageView, MotionEvent.ACTION_UP);
        assertSame(turned, shown(editor.previewImageView));
    }

    @Test
    public void eachFrameLaysTheIconOverThePhoto() {
        Photoeditor frames = open(openframes, Photoeditor.class);
        for (int i = 1; i <= 11; i++) {
            Bitmap before = frames.resultBitmap;
            // Every frame must produce a new result bitmap, with the app icon's centre colour
            // landing at (170, 90) in the blue half.
            frames.findViewById(id("frameimgview" + i)).performClick();
            assertNotSame(before, frames.resultBitmap);
            assertEquals(centre(R.drawable.appicon), frames.resultBitmap.getPixel(170, 90));
        }
        View compare = frames.findViewById(comparebuttons);
        // While compare is held, the interim view shows the unedited shared bitmap, and on release
        // the frame result is restored and saved as the same object.
        press(compare, MotionEvent.ACTION_DOWN);
        assertSame(Photoeditor8.currentBitmap, shown(frames.interimImageView));
        press(compare, MotionEvent.ACTION_UP);
        assertSame(frames.resultBitmap, saveAndBack(frames));
    }

    @Test
    public void effectsShowPreviewsAndSetTheirFilterWithOrWithoutSlider() {
        Photoeditor2 effects = open(openeffects, Photoeditor2.class);
        for (int i = 1; i <= 25; i++) {
            // Every one of the 25 previews must be set as a BitmapDrawable background of the same
            // width.
            assertEquals(106, ((BitmapDrawable) effects.findViewById(id("effectimgview" + i)).getBackground()).getBitmap().getWidth());
        }
        View slider = effects.findViewById(skbarfilter);
        effects.findViewById(effectimgview1).performClick();
        // Effect 1 must set a sepia filter and show the strength slider, while effect 4 hides the
        // slider.
        assertEquals(FilterFactory.createFilter(effects, FilterType.SEPIA).getClass(), effects.filterAdjuster.filter.getClass());
        assertEquals(View.VISIBLE, slider.getVisibility());
        effects.findViewById(effectimgview4).performClick();
        assertEquals(View.GONE, slider.getVisibility());
        // Each effect, in turn, sets a filter of its own class.
        Set<Class<?>> filters = new HashSet<>();
        for (int i = 1; i <= 25; i++) {
            effects.findViewById(id("effectimgview" + i)).performClick();
            filters.add(effects.filterAdjuster.filter.getClass());
        }
        // Twenty-five distinct classes means no two effects set the same filter class.
        assertEquals(25, filters.size());
        press(effects.findViewById(comparebuttons), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, effects.imageView.getVisibility());
        // sameAs compares pixels, so the returned bitmap only has to equal the editor's
        // originalBitmap, not be that object.
        assertTrue(saveAndBack(effects).sameAs(editor.originalBitmap));
    }

    @Test
    public void rotatesAQuarterTurnEachWayAndFlips() {
        Photoeditor6 rotate = open(openrotate, Photoeditor6.class);
        // Right, left, right nets one clockwise quarter turn.
        for (int button : new int[]{rgtrotte, lftraote, rgtrotte}) {
            rotate.findViewById(button).performClick();
        }
        // Clockwise, (x, y) maps to (159 - y, x), so the green quarter moves to x 80–159, y 0–159,
        // and (120, 40) is green.
        assertEquals(Color.GREEN, rotate.image.getPixel(120, 40));
        rotate.findViewById(hozontalfls).performClick();
        // A horizontal flip maps x to 159 - x, which brings the green block to x 0–79.
        assertEquals(Color.GREEN, rotate.image.getPixel(40, 40));
        rotate.findViewById(flrots).performClick();
        Bitmap result = saveAndBack(rotate);
        // After the last flip the saved picture is still 160 wide and 320 high, with green now at
        // the bottom, at (40, 280).
        assertEquals(320, result.getHeight());
        assertEquals(Color.GREEN, result.getPixel(40, 280));
    }

    @Test
    public void bordersAtTheSlidersWidthInThePickedColour() {
        Photoeditor10 border = open(openborder, Photoeditor10.class);
        ((SeekBar) border.findViewById(skbarfilter)).setProgress(20);
        // The border slider was set to 20 just above; this button opens the colour picker dialog.
        border.findViewById(colbuttons).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The picker's value slider, to 0: black.
        ((SeekBar) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(6)).setProgress(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper by the dialog's positive button before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap result = saveAndBack(border);
        // 360 is 320 plus a 20-pixel border on each side, so column 19 is the last border column
        // and column 20 is the photo's first; row 140 is photo row 120, in the red area.
        assertEquals(360, result.getWidth());
        assertEquals(Color.BLACK, result.getPixel(19, 140));
        assertEquals(Color.RED, result.getPixel(20, 140));
    }

    @Test
    public void eachAdjustSliderContinuesFromTheLastResult() {
        Photoeditor11 adjust = open(openadjust, Photoeditor11.class);
        Class<?> lastFilter = null;
        for (int slider : new int[]{skbarcontrast, skbarbritebs, skbstatrios, skshaprviw}) {
            Object before = adjust.gpuImageView;
            View bar = adjust.findViewById(slider);
            // A press and release on each slider must swap in a new gpuImageView, placed as
            // editLayout's first child.
            press(bar, MotionEvent.ACTION_DOWN);
            press(bar, MotionEvent.ACTION_UP);
            assertNotSame(before, adjust.gpuImageView);
            assertSame(adjust.gpuImageView, adjust.editLayout.getChildAt(0));
            // Java evaluates the first argument before the assignment in the second, so the new
            // filter class is compared with the previous slider's (null on the first pass) and is
            // then stored for the next pass.
            assertNotSame(lastFilter, lastFilter = adjust.filterHelper.filter.getClass());
        }
        press(adjust.findViewById(comparebuttons), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, adjust.previewImageView.getVisibility());
        // The saved bitmap only has to match the original pixel for pixel.
        assertTrue(saveAndBack(adjust).sameAs(editor.originalBitmap));
    }

    @Test
    public void cropsAtEachRatioAndReturnsTheBox() {
        Photoeditor12 crop = open(opencrop, Photoeditor12.class);
        int[] buttons = {squbuttons, raotationbuttons, raotionsbuttons, raotionthebuttons, raotioforbuttons, raotifivbuttons,
                roatiosixbuttons, roatisevnbuttons, raotioeigtbuttons, roationinbuttons, roatiotnbuttons, raotielvnbuttons,
                roatiotwlbuttons, rotiothtenbuttons, raotifortnbuttons, raotfiftenbuttons};
        // ratios[i] is the width-to-height ratio expected after buttons[i], checked to within
        // 0.03.
        float[] ratios = {1, 1 / 2f, 2, 2 / 3f, 3 / 2f, 3 / 4f, 3 / 5f, 4 / 3f, 4 / 5f, 4 / 7f, 5 / 3f, 5 / 4f, 5 / 6f, 5 / 7f, 9 / 16f, 16 / 9f};
        for (int i = 0; i < buttons.length; i++) {
            crop.findViewById(buttons[i]).performClick();
            Bitmap box = crop.cropImageView.getCroppedImage();
            assertEquals(ratios[i], box.getWidth() / (float) box.getHeight(), 0.03f);
        }
        // After the custom button, the box it leaves must come back from save pixel for pixel.
        crop.findViewById(cutsombuttons).performClick();
        Bitmap box = crop.cropImageView.getCroppedImage();
        assertTrue(saveAndBack(crop).sameAs(box));
    }

    @Test
    public void iconButtonsBlendTheIconAtTheSlidersAlpha() {
        Photoeditor14 blend = open(openicon, Photoeditor14.class);
        SeekBar alpha = (SeekBar) blend.findViewById(skbarfilter);
        for (int i = 1; i <= 10; i++) {
            blend.findViewById(id("iconimgview" + i)).performClick();
            assertEquals(View.VISIBLE, blend.iconLayout.getVisibility());
            // At alpha 0 the blue underneath shows at (170, 90); at 255 the icon's centre colour
            // replaces it completely.
            alpha.setProgress(0);
            assertEquals(Color.BLUE, blend.resultBitmap.getPixel(170, 90));
            alpha.setProgress(255);
            assertEquals(centre(R.drawable.appicon), blend.resultBitmap.getPixel(170, 90));
        }
        press(blend.findViewById(comparebuttons), MotionEvent.ACTION_DOWN);
        // While compare is held, the image view shows the source bitmap object, and the result is
        // then saved as the same object.
        assertSame(blend.sourceBitmap, shown(blend.imageView));
        assertSame(blend.resultBitmap, saveAndBack(blend));
    }

    private static void pick(AdapterView list, int position) {
        // Builds a fresh item view from the adapter and clicks it, so this only works when each
        // item view carries its own click listener rather than relying on the AdapterView's item
        // click.
        list.getAdapter().getView(position, null, list).performClick();
    }

    @Test
    public void textToolsStyleTheTextAndConfirmAddsIt() {
        editor.findViewById(opentext).performClick();
        // With no text entered, done shows a toast and leaves the dialog open.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());
        editor.keyboardButton.performClick();
        editor.fontButton.performClick();
        assertEquals(View.VISIBLE, editor.fontList.getVisibility());
        assertEquals(38, editor.fontList.getAdapter().getCount());
        editor.textButton.performClick();
        pick(editor.textList, 5);
        // Picking colour 5 sets the text colour to entry 5 of StickerCategory.colors.
        assertEquals(StickerCategory.colors[5], editor.textInput.getCurrentTextColor());
        editor.stickerButton.performClick();
        assertEquals(View.VISIBLE, editor.stickerOptions.getVisibility());
        pick(editor.stickerList, 6);
        ((SeekBar) editor.textDialog.findViewById(skabropocitys)).setProgress(128);
        // Because & binds tighter than |, the mask keeps only the RGB of colours[6], and
        // 0x80000000 adds alpha 128 from the opacity slider.
        assertEquals(0x80000000 | StickerCategory.colors[6] & 0xffffff, ((ColorDrawable) editor.textInput.getBackground()).getColor());
        editor.frameButton.performClick();
        assertEquals(View.VISIBLE, editor.frameOptions.getVisibility());
        pick(editor.frameList, 7);
        // Picking colour 7 in the frame list sets the shadow colour, and that slider at 128 then
        // sets the shadow's alpha to 128.
        assertEquals(StickerCategory.colors[7], editor.textInput.getShadowColor());
        ((SeekBar) editor.textDialog.findViewById(sharolsdd)).setProgress(128);
        assertEquals(128, Color.alpha(editor.textInput.getShadowColor()));
        for (int gravity : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            // Each tap moves to the next alignment in the order left, right, centre; the mask
            // drops the vertical gravity bits.
            editor.alignButton.performClick();
            assertEquals(gravity, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        editor.textInput.setText("Hi");
        shadowOf(Looper.getMainLooper()).idle();
        // Typed text is not drawn on the sticker view until done is tapped.
        assertEquals(0, Color.alpha(draw(editor.stickerView).getPixel(160, 80)));
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        assertTrue(Color.alpha(draw(editor.stickerView).getPixel(160, 80)) > 0);
    }

    @Test
    public void categoriesSwapTheStickersAndAPickCanBeSelectedMovedAndDeleted() {
        // taps[k] is the category tapped, and shown[k] is the array whose first entry the panel
        // must then hold; category 1 comes last so the grid ends on firstStickers.
        int[] taps = {2, 3, 4, 5, 1};
        int[][] shown = {StickerCategory.secondStickers, StickerCategory.secondStickers,
                StickerCategory.fourthStickers, StickerCategory.fifthStickers, StickerCategory.firstStickers};
        for (int k = 0; k < taps.length; k++) {
            editor.findViewById(id("sticekrimgview" + taps[k])).performClick();
            assertEquals(shown[k][0], editor.categoryPanel.getItem(0));
        }
        pick((AdapterView) editor.findViewById(stickergriview), 0);
        // Picking item 0 puts the first sticker with its centre at (160, 80).
        assertEquals(centre(StickerCategory.firstStickers[0]), draw(editor.stickerView).getPixel(160, 80));
        // The log is cleared so only events from the touches below are read.
        ShadowLog.clear();
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, 160, 80);
        touch(editor.stickerView, MotionEvent.ACTION_UP, 160, 80);
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, 160, 80);
        // A tap selects the sticker, then a drag moves it by (40, 20), so its centre ends at (200,
        // 100).
        touch(editor.stickerView, MotionEvent.ACTION_MOVE, 200, 100);
        touch(editor.stickerView, MotionEvent.ACTION_UP, 200, 100);
        assertEquals(centre(StickerCategory.firstStickers[0]), draw(editor.stickerView).getPixel(200, 100));
        // A tap 24 pixels left of and above the new centre removes the sticker, which the third
        // logged event names onStickerDeleted.
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, 176, 76);
        touch(editor.stickerView, MotionEvent.ACTION_UP, 176, 76);
        assertEquals(0, Color.alpha(draw(editor.stickerView).getPixel(200, 100)));
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(Photoeditor8.TAG);
        assertEquals("onStickerClicked onStickerDragFinished onStickerDeleted",
                events.get(0).msg + " " + events.get(1).msg + " " + events.get(2).msg);
    }

    @Test
    public void saveWritesThePhotoWithItsStickersAndOpensIt() throws IOException {
        pick((AdapterView) editor.findViewById(stickergriview), 0);
        // Runs AsyncTask background work on the calling thread, and the idle below then delivers
        // its results on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(savebuttonimgview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "CutPastePhotoEditor").listFiles();
        // Exactly one file must be written; its pixels are in 320-wide coordinates, with the
        // sticker at the centre over green and blue corners.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        assertEquals(centre(StickerCategory.firstStickers[0]), png.getPixel(160, 80));
        assertEquals(Color.GREEN, png.getPixel(10, 10));
        assertEquals(Color.BLUE, png.getPixel(310, 150));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Saveacitvity1.class.getName(), next.getComponent().getClassName());
        // The started screen receives the saved file's path as its data.
        assertEquals(saved[0].getPath(), next.getData().getPath());
        assertFalse(editor.isFinishing());
        ShadowLog.clear();
        // One logged event shows the sticker can still be touched after saving.
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, 160, 80);
        touch(editor.stickerView, MotionEvent.ACTION_UP, 160, 80);
        assertEquals(1, ShadowLog.getLogsForTag(Photoeditor8.TAG).size());
    }

    @Test
    public void aFailedSaveSaysSoAndOpensNothing() throws IOException {
        // A file where the folder should be.
        new File(Environment.getExternalStorageDirectory(), "CutPastePhotoEditor").createNewFile();
        // The save is attempted with a sticker on the photo, as in the successful case.
        pick((AdapterView) editor.findViewById(stickergriview), 0);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(savebuttonimgview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // On failure only the toast appears; no screen is started.
        assertNull(shadowOf(editor).getNextStartedActivity());
        // The sticker can be edited again.
        ShadowLog.clear();
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, 160, 80);
        touch(editor.stickerView, MotionEvent.ACTION_UP, 160, 80);
        assertEquals(1, ShadowLog.getLogsForTag(Photoeditor8.TAG).size());
    }
}
