/*
 * Shows one shared bitmap on a GPUImageView and lets the user choose among 25 GPU filters, each
 * previewed on its own button as a bordered thumbnail. onCreate binds the views, reads the bitmap,
 * builds every preview through loadEffectThumbnails, and only then attaches listeners, each of
 * which is given this activity. applyFilter is the single place where the view's filter changes:
 * it stores the filter in currentFilter, builds a new FilterAdjustController for it, and resets
 * the seek bar to its midpoint. The seek bar's later changes reach that filter through
 * filterAdjuster, so currentFilter, filterAdjuster and gpuImageView form shared state that the
 * listeners can reach through this activity.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ixrarix.cut.paste.photo.editor.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Full-screen effect picker for Photoeditor8.currentBitmap. Each of the 25 effect buttons shows a
 * bordered preview of its filter, and a seek bar tunes whichever filter is applied to the large
 * GPU view.
 */
public class Photoeditor2 extends Activity {

    /**
     * Package-private, so classes in this package that are given this activity can reach it. Its
     * aspect ratio and image are set from sourceBitmap in onCreate, and its filter is set only by
     * applyFilter.
     */
    GPUImageView gpuImageView;
    /**
     * sourceBitmap is the same object as Photoeditor8.currentBitmap. filteredBitmap is scratch
     * space that loadEffectThumbnails overwrites for each preview, so afterwards it holds only the
     * last preview, the one for LEVELS_FILTER_MIN.
     */
    private Bitmap sourceBitmap, filteredBitmap;
    /**
     * Hidden while onCreate binds views and shown again once all 25 effect buttons are bound.
     */
    private RelativeLayout cropButtonsLayout;
    /**
     * The 25 effect buttons match the layout ids effectimgview1 to effectimgview25, and saveButton
     * and compareButton make up the rest.
     */
    private Button saveButton, sepiaButton,whiteBalanceButton,vignetteButton,toneCurveButton,lookupAmatorkaButton,
            gaussianBlurButton,dilationButton,kuwaharaButton,rgbDilationButton,toonButton,bulgeDistortionButton,
            exposureButton,swirlButton,falseColorButton,colorBalanceButton,levelsFilterMinButton,
        monochromeButton,embossButton,hueButton,
    pixelationButton,grayscaleButton,gammaButton,posterizeButton,highlightShadowButton,rgbButton,compareButton;
    /**
     * Holds the unfiltered sourceBitmap but stays invisible after onCreate; compareButton's touch
     * listener receives this activity and so can reach it.
     */
    ImageView imageView;
    /**
     * Starts at 50 and is put back to 50 whenever applyFilter switches filters, so each newly
     * chosen filter begins at its midpoint.
     */
    private SeekBar filterSeekBar;
    /**
     * Null until the first switch in applyFilter; after that it is replaced, never reused, on
     * every switch.
     */
    FilterAdjustController filterAdjuster;
    /**
     * Null until the first switch. Only its class is compared when a new filter arrives.
     */
    private GPUImageFilter currentFilter ;
    /**
     * Off-screen renderer used only to draw the previews; a new one is made on each call to
     * loadEffectThumbnails.
     */
    private GPUImage gpuImage;


    /**
     * Returns a new bitmap that is larger by twice borderSize in each dimension and leaves bmp
     * unchanged. For example, a 100x100 thumbnail with borderSize 3 gives a 106x106 result with a
     * 3 px frame on every side.
     */
    private Bitmap addBorder(Bitmap bmp, int borderSize, int color) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()
                + borderSize * 2, bmp.getHeight() + borderSize * 2,
                bmp.getConfig());

        // The canvas is filled with the colour first and the source is drawn over it at offset
        // (borderSize, borderSize), so only the outer strip keeps the colour. If the order were
        // reversed, the colour would cover the image.
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(color);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);

        return bmpWithBorder;
    }

    /**
     * Because && binds tighter than ||, the test reads currentFilter == null || (filter != null &&
     * the classes differ). Two filters of the same class count as the same even if they were built
     * with different settings. Pressing the button for the filter already in use therefore keeps
     * the current filter, its adjuster and the seek bar's position.
     */
    final void applyFilter(GPUImageFilter filter) {

        // Switch only when no filter is set yet or a filter of another type is given
        if (currentFilter == null
                || filter != null
                && !currentFilter.getClass().equals(filter.getClass())) {
            currentFilter = filter;

            gpuImageView.setFilter(currentFilter);
            // The old controller is dropped, so later seek bar changes go only to the filter
            // stored just above.
            filterAdjuster = new FilterAdjustController(currentFilter);
            // Visibility follows filterAdjuster.canAdjust(). The bar is still set to 50 and that
            // value applied below, whether or not the bar is shown.
            filterSeekBar.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE
                    : View.GONE);

            // If the bar is already at 50, setProgress reports no change, so the next line applies
            // the value directly.
            filterSeekBar.setProgress(50);
            // Calling applyProgress here gives the new filter its midpoint setting, whether or not
            // setProgress notified a listener.
            filterAdjuster.applyProgress(filterSeekBar.getProgress());
            // Redraws the GPU view with the new filter and the value just applied.
            gpuImageView.requestRender();
        }
    }

    /**
     * NewApi is suppressed because setBackground needs API 16 and each use of it is guarded by a
     * version check. The method must run after sourceBitmap and all effect buttons are assigned,
     * since it reads both, and it draws 25 previews one after another on the calling thread.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void loadEffectThumbnails() {
        // extractThumbnail scales and centre-crops to 100x100. For example, a 400x300 source is
        // scaled to about 133x100 and then cropped to the central 100 columns.
        Bitmap oriThumb = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);

        // One renderer is reused for every preview, and only its filter is swapped between blocks.
        gpuImage=new GPUImage(getApplicationContext());

        // Each block pairs one FilterType with one button. The bitmap from gpuImage is padded by
        // 3 px of white on each side and set as that button's background. Block order follows the
        // button ids effectimgview1 to effectimgview25.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.SEPIA));
        // getBitmapWithFilterApplied returns a new bitmap and leaves oriThumb as it is, so every
        // block starts from the same unfiltered thumbnail and not from the previous preview.
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        // The 100x100 preview becomes 106x106 with a 3 px white frame.
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        // setBackground exists only from JELLY_BEAN (API 16), so older devices use
        // setBackgroundDrawable; both calls set the same drawable.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            sepiaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }



        // Second block, HUE on effectimgview2. Reassigning filteredBitmap does not affect the
        // sepia button, whose drawable keeps its own bitmap.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.HUE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            hueButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Third block, PIXELATION on effectimgview3; the steps are the same as in the blocks
        // above.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.PIXELATION));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            pixelationButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.GRAYSCALE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            grayscaleButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.GAMMA));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            gammaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Sixth block, POSTERIZE on effectimgview6. As in every block, the filter is set before
        // rendering, so the preview shows this filter and not the one before it.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.POSTERIZE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            posterizeButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.EMBOSS));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            embossButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.HIGHLIGHT_SHADOW));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            highlightShadowButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Ninth block, RGB on effectimgview9.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.RGB));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            rgbButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.MONOCHROME));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            monochromeButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.WHITE_BALANCE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Twelfth block, VIGNETTE on effectimgview12.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.VIGNETTE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            vignetteButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.TONE_CURVE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            toneCurveButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.LOOKUP_AMATORKA));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Fifteenth block, GAUSSIAN_BLUR on effectimgview15.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.GAUSSIAN_BLUR));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.DILATION));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            dilationButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.KUWAHARA));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            kuwaharaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Eighteenth block, RGB_DILATION on effectimgview18.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.RGB_DILATION));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            rgbDilationButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.TOON));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            toonButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.BULGE_DISTORTION));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Twenty-first block, EXPOSURE on effectimgview21.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.EXPOSURE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            exposureButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.SWIRL));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            swirlButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.FALSE_COLOR));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            falseColorButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Twenty-fourth block, COLOR_BALANCE on effectimgview24.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.COLOR_BALANCE));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            colorBalanceButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
        // Last block, LEVELS_FILTER_MIN on effectimgview25. After it, gpuImage keeps this filter
        // and filteredBitmap holds this preview.
        gpuImage.setFilter(FilterFactory.createFilter(this, FilterType.LEVELS_FILTER_MIN));
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(oriThumb);
        filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        }
        else {
            levelsFilterMinButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        }
    }

    /**
     * The order of steps matters: window features come before setContentView, views are bound
     * before sourceBitmap is read, previews are drawn after the buttons exist, and listeners are
     * attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.photcuter7);

        // Hidden while views are bound, then made visible again after the effect buttons are
        // assigned.
        cropButtonsLayout = (RelativeLayout) findViewById(R.id.croprealtivnuttons);
        cropButtonsLayout.setVisibility(View.INVISIBLE);
        gpuImageView=(GPUImageView)findViewById(R.id.gpuimgviews);
        saveButton = (Button) findViewById(R.id.savebuttonimgview);
        filterSeekBar=(SeekBar)findViewById(R.id.skbarfilter);
        // Matches the midpoint that applyFilter resets to, so the bar starts where each newly
        // chosen filter will start.
        filterSeekBar.setProgress(50);



        compareButton= (Button) findViewById(R.id.comparebuttons);
        imageView = (ImageView) findViewById(R.id.imgscimgviews);

        // Each effect button is bound by id, from effectimgview1 to effectimgview25, to the field
        // that loadEffectThumbnails fills for one FilterType, in the same order as its blocks.
        sepiaButton = (Button) findViewById(R.id.effectimgview1);
        hueButton = (Button) findViewById(R.id.effectimgview2);
        pixelationButton = (Button) findViewById(R.id.effectimgview3);
        grayscaleButton = (Button) findViewById(R.id.effectimgview4);
        gammaButton = (Button) findViewById(R.id.effectimgview5);
        posterizeButton = (Button) findViewById(R.id.effectimgview6);
        embossButton = (Button) findViewById(R.id.effectimgview7);
        highlightShadowButton = (Button) findViewById(R.id.effectimgview8);
        rgbButton = (Button) findViewById(R.id.effectimgview9);
        monochromeButton = (Button) findViewById(R.id.effectimgview10);
        whiteBalanceButton = (Button) findViewById(R.id.effectimgview11);
        vignetteButton = (Button) findViewById(R.id.effectimgview12);
        toneCurveButton = (Button) findViewById(R.id.effectimgview13);
        lookupAmatorkaButton = (Button) findViewById(R.id.effectimgview14);
        gaussianBlurButton = (Button) findViewById(R.id.effectimgview15);
        dilationButton = (Button) findViewById(R.id.effectimgview16);
        kuwaharaButton = (Button) findViewById(R.id.effectimgview17);
        rgbDilationButton = (Button) findViewById(R.id.effectimgview18);
        toonButton = (Button) findViewById(R.id.effectimgview19);
        bulgeDistortionButton = (Button) findViewById(R.id.effectimgview20);
        exposureButton = (Button) findViewById(R.id.effectimgview21);
        swirlButton = (Button) findViewById(R.id.effectimgview22);
        falseColorButton = (Button) findViewById(R.id.effectimgview23);
        colorBalanceButton = (Button) findViewById(R.id.effectimgview24);
        levelsFilterMinButton = (Button) findViewById(R.id.effectimgview25);


        cropButtonsLayout.setVisibility(View.VISIBLE);

        // Taken by reference from Photoeditor8.currentBitmap. It must be non-null when this
        // activity starts, or getWidth below throws a NullPointerException.
        sourceBitmap = Photoeditor8.currentBitmap;

        // The cast to float avoids integer division. A 400x300 bitmap gives a ratio of 1.333;
        // without the cast it would give 1.
        gpuImageView.setRatio((float) sourceBitmap.getWidth()
                / sourceBitmap.getHeight());
        // Until the first applyFilter switch no filter of this activity's choosing is set, so the
        // view shows the image as loaded.
        gpuImageView.setImage(sourceBitmap);
        // The plain view holds the same unfiltered bitmap but stays hidden; its visibility is left
        // to other code.
        imageView.setImageBitmap(sourceBitmap);
        imageView.setVisibility(View.INVISIBLE);

        // Needs sourceBitmap and all 25 effect buttons, so it must stay after both are assigned.
        loadEffectThumbnails();


            // Every listener receives this activity. No filter is chosen until a button is
            // pressed, so currentFilter and filterAdjuster stay null until then.
            sepiaButton.setOnClickListener(new SepiaClickListener(this));
            hueButton.setOnClickListener(new HueClickListener(this));
            pixelationButton.setOnClickListener(new PixelationClickListener(this));
            grayscaleButton.setOnClickListener(new GrayscaleClickListener(this));
            gammaButton.setOnClickListener(new GammaClickListener(this));
            posterizeButton.setOnClickListener(new PosterizeClickListener(this));
            embossButton.setOnClickListener(new EmbossClickListener(this));
            highlightShadowButton.setOnClickListener(new HighlightShadowClickListener(this));
            rgbButton.setOnClickListener(new RgbClickListener(this));
            monochromeButton.setOnClickListener(new FilterMonochromeClickListener(this));
            whiteBalanceButton.setOnClickListener(new FilterWhiteBalanceClickListener(this));
            vignetteButton.setOnClickListener(new FilterVignetteClickListener(this));
            toneCurveButton.setOnClickListener(new FilterToneCurveClickListener(this));
            lookupAmatorkaButton.setOnClickListener(new FilterLookupAmatorkaClickListener(this));
            gaussianBlurButton.setOnClickListener(new FilterGaussianBlurClickListener(this));
            dilationButton.setOnClickListener(new DilationClickListener(this));
            kuwaharaButton.setOnClickListener(new KuwaharaClickListener(this));
            rgbDilationButton.setOnClickListener(new RgbDilationClickListener(this));
            toonButton.setOnClickListener(new FilterToonClickListener(this));
            bulgeDistortionButton.setOnClickListener(new FilterBulgeClickListener(this));
            exposureButton.setOnClickListener(new FilterExposureClickListener(this));
            swirlButton.setOnClickListener(new FilterSwirlClickListener(this));
            falseColorButton.setOnClickListener(new FilterFalseColorClickListener(this));
            colorBalanceButton.setOnClickListener(new FilterColorBalanceClickListener(this));
            levelsFilterMinButton.setOnClickListener(new FilterLevelsClickListener(this));
            // filterAdjuster is replaced on every filter switch, so this listener must reach the
            // controller through the activity and not keep its own copy.
            filterSeekBar.setOnSeekBarChangeListener(new FilterIntensitySeekBarListener(this));
            saveButton.setOnClickListener(new SaveResultClickListener(this));
            // A touch listener, unlike a click listener, receives both the press and the release
            // of the compare button.
            compareButton.setOnTouchListener(new GlowPressTouchListener(this));


    }

    /**
     * Only calls the superclass; nothing is reloaded when the activity resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
