/*
 * Picks a ProgressAdjuster once, in the constructor, by testing the filter against a fixed list of
 * classes. After that, canAdjust reports whether one was found and applyProgress forwards slider
 * values to it. Every adjuster is built with this controller, whose filter field holds the filter
 * being tuned. The filters FilterFactory makes for its no-slider types, and the plain
 * GPUImageFilter of its default case, match none of the tests.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.h;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Wraps one filter and the adjuster that fits its class. A filter no adjuster fits (or null)
 * cannot be adjusted, and progress given to it is dropped.
 */
class FilterAdjustController {
    final GPUImageFilter filter;
    private final ProgressAdjuster adjuster;

    /**
     * filter is kept even when no adjuster fits, so callers can still reach it.
     */
    FilterAdjustController(GPUImageFilter filter) {
        this.filter = filter;
        // The tests run top to bottom and the first instanceof that holds wins, so where one
        // listed class extends another, their order decides which adjuster the subclass gets. A
        // null filter fails every test.
        if (filter instanceof GPUImageBrightnessFilter) {
            adjuster = new BrightnessAdjuster(this);
        } else if (filter instanceof af) {
            adjuster = new BrightnessAdjuster2(this);
        } else if (filter instanceof GPUImageLevelsFilter) {
            adjuster = new ChannelBlendAdjuster(this);
        } else if (filter instanceof GPUImageMonochromeFilter) {
            adjuster = new ColorIntensityAdjuster(this);
        } else if (filter instanceof GPUImageContrastFilter) {
            adjuster = new ContrastAdjuster(this);
        } else if (filter instanceof ad) {
            adjuster = new ContrastAdjuster2(this);
        } else if (filter instanceof GPUImageSepiaFilter) {
            adjuster = new DoubleRangeAdjuster(this);
        } else if (filter instanceof GPUImageSwirlFilter) {
            adjuster = new DoubleRangeSecondAdjuster(this);
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            adjuster = new DualUnitAdjuster(this);
        } else if (filter instanceof w) {
            adjuster = new EdgeAdjuster(this);
        } else if (filter instanceof GPUImageExposureFilter) {
            adjuster = new ExposureAdjuster(this);
        } else if (filter instanceof GPUImageGaussianBlurFilter) {
            adjuster = new FilterStrengthAdjuster(this);
        } else if (filter instanceof GPUImageGammaFilter) {
            adjuster = new GammaAdjuster(this);
        } else if (filter instanceof GPUImageHueFilter) {
            adjuster = new HueAngleAdjuster(this);
        } else if (filter instanceof GPUImagePosterizeFilter) {
            adjuster = new IntStepAdjuster(this);
        } else if (filter instanceof av) {
            adjuster = new OffsetPairAdjuster(this);
        } else if (filter instanceof ab) {
            adjuster = new OpacityAdjuster(this);
        } else if (filter instanceof GPUImagePixelationFilter) {
            adjuster = new RangeScaleAdjuster(this);
        } else if (filter instanceof p) {
            adjuster = new RgbAdjuster(this);
        } else if (filter instanceof GPUImageSaturationFilter) {
            adjuster = new SaturationAdjuster(this);
        } else if (filter instanceof ci) {
            adjuster = new SaturationAdjuster2(this);
        } else if (filter instanceof h) {
            adjuster = new SaturationAdjuster3(this);
        } else if (filter instanceof cd) {
            adjuster = new ScaleFactorAdjuster(this);
        } else if (filter instanceof GPUImageSharpenFilter) {
            adjuster = new SymmetricRangeAdjuster(this);
        } else if (filter instanceof GPUImageVignetteFilter) {
            adjuster = new UnitValueAdjuster(this);
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            adjuster = new WhiteBalanceAdjuster(this);
        } else {
            // With no adjuster, canAdjust is false and applyProgress does nothing; a
            // GPUImageGrayscaleFilter, for example, fails every test and lands here.
            adjuster = null;
        }
    }

    /**
     * Callers can check this before offering a slider, since applyProgress drops values silently
     * when it is false.
     */
    boolean canAdjust() {
        return adjuster != null;
    }

    /** Hands progress (0 to 100) to the adjuster, if there is one. */
    void applyProgress(int progress) {
        // The value is passed on as given; its range is not checked here.
        if (adjuster != null) {
            adjuster.applyProgress(progress);
        }
    }
}
