package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.aq;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ay;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.bh;
import jp.co.cyberagent.android.gpuimage.bl;
import jp.co.cyberagent.android.gpuimage.bn;
import jp.co.cyberagent.android.gpuimage.bo;
import jp.co.cyberagent.android.gpuimage.bq;
import jp.co.cyberagent.android.gpuimage.bx;
import jp.co.cyberagent.android.gpuimage.bz;
import jp.co.cyberagent.android.gpuimage.ca;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.cg;
import jp.co.cyberagent.android.gpuimage.cu;
import jp.co.cyberagent.android.gpuimage.cw;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Builds a new filter for each FilterType. A type that has a slider gets the filter class its
 * adjuster casts to; the others get a filter class of their own, which FilterAdjustController
 * cannot tune.
 */
class FilterFactory {

    static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case SEPIA:
                return new bx();
            case HUE:
                return new ay();
            case PIXELATION:
                return new bn();
            case GAMMA:
                return new ap();
            case POSTERIZE:
                return new bo();
            case EMBOSS:
                return new cd();
            case HIGHLIGHT_SHADOW:
                return new aw();
            case RGB:
                return new p();
            case MONOCHROME:
                return new as();
            case WHITE_BALANCE:
                return new cw();
            case VIGNETTE:
                return new bh();
            case LOOKUP_AMATORKA:
                return new ab();
            case GAUSSIAN_BLUR:
                return new aq();
            case TOON:
                return new w();
            case BULGE_DISTORTION:
                return new av();
            case EXPOSURE:
                return new cg();
            case SWIRL:
                return new bz();
            case LEVELS_FILTER_MIN:
                return new bb();
            case BRIGHTNESS:
                return new cu();
            case CONTRAST:
                return new bl();
            case SATURATION:
                return new bq();
            case SHARPEN:
                return new ca();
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
            default:
                return new GPUImageFilter();
        }
    }
}
