/*
 * Maps each FilterType to a freshly made filter built with its no-argument constructor. Nothing is
 * cached, so two calls never return the same object. The first group of cases lines up with
 * FilterAdjustController's instanceof tests. The second group and the default pass all of those
 * tests, so the editor can apply these filters but not tune them.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Builds a new filter for each FilterType. A type that has a slider gets the filter class its
 * adjuster casts to; the others get a filter class of their own, which FilterAdjustController
 * cannot tune.
 */
class FilterFactory {

    static GPUImageFilter createFilter(Context context, FilterType type) {
        // A null type throws NullPointerException here, as any switch on an enum does.
        switch (type) {
            // SEPIA gets GPUImageSepiaFilter, which FilterAdjustController pairs with
            // DoubleRangeAdjuster; every case down to SHARPEN has such a pairing.
            case SEPIA:
                return new GPUImageSepiaFilter();
            case HUE:
                return new GPUImageHueFilter();
            case PIXELATION:
                return new GPUImagePixelationFilter();
            case GAMMA:
                return new GPUImageGammaFilter();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            // EMBOSS is built as cd, which FilterAdjustController pairs with ScaleFactorAdjuster.
            case EMBOSS:
                return new cd();
            case HIGHLIGHT_SHADOW:
                return new GPUImageHighlightShadowFilter();
            // RGB is built as p, paired there with RgbAdjuster.
            case RGB:
                return new p();
            case MONOCHROME:
                return new GPUImageMonochromeFilter();
            case WHITE_BALANCE:
                return new GPUImageWhiteBalanceFilter();
            case VIGNETTE:
                return new GPUImageVignetteFilter();
            // LOOKUP_AMATORKA is built as ab, paired there with OpacityAdjuster.
            case LOOKUP_AMATORKA:
                return new ab();
            case GAUSSIAN_BLUR:
                return new GPUImageGaussianBlurFilter();
            // TOON is built as w, paired there with EdgeAdjuster.
            case TOON:
                return new w();
            // BULGE_DISTORTION is built as av, paired there with OffsetPairAdjuster.
            case BULGE_DISTORTION:
                return new av();
            case EXPOSURE:
                return new GPUImageExposureFilter();
            case SWIRL:
                return new GPUImageSwirlFilter();
            // LEVELS_FILTER_MIN gets GPUImageLevelsFilter, which FilterAdjustController pairs with
            // ChannelBlendAdjuster.
            case LEVELS_FILTER_MIN:
                return new GPUImageLevelsFilter();
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter();
            case CONTRAST:
                return new GPUImageContrastFilter();
            case SATURATION:
                return new GPUImageSaturationFilter();
            case SHARPEN:
                return new GPUImageSharpenFilter();
            // The ones below have no slider.
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case TONE_CURVE:
                return new GPUImageToneCurveFilter();
            case DILATION:
                return new GPUImageDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case COLOR_BALANCE:
                return new GPUImageColorBalanceFilter();
            // Any type without a case gets a plain GPUImageFilter, which is an instance of none of
            // the subclasses FilterAdjustController tests, so it gets no adjuster.
            default:
                return new GPUImageFilter();
        }
    }
}
