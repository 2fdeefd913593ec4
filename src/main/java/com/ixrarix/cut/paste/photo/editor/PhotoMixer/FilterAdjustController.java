package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.af;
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
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.cu;
import jp.co.cyberagent.android.gpuimage.cw;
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

    FilterAdjustController(GPUImageFilter filter) {
        this.filter = filter;
        if (filter instanceof cu) {
            adjuster = new BrightnessAdjuster(this);
        } else if (filter instanceof af) {
            adjuster = new BrightnessAdjuster2(this);
        } else if (filter instanceof bb) {
            adjuster = new ChannelBlendAdjuster(this);
        } else if (filter instanceof as) {
            adjuster = new ColorIntensityAdjuster(this);
        } else if (filter instanceof bl) {
            adjuster = new ContrastAdjuster(this);
        } else if (filter instanceof ad) {
            adjuster = new ContrastAdjuster2(this);
        } else if (filter instanceof bx) {
            adjuster = new DoubleRangeAdjuster(this);
        } else if (filter instanceof bz) {
            adjuster = new DoubleRangeSecondAdjuster(this);
        } else if (filter instanceof aw) {
            adjuster = new DualUnitAdjuster(this);
        } else if (filter instanceof w) {
            adjuster = new EdgeAdjuster(this);
        } else if (filter instanceof cg) {
            adjuster = new ExposureAdjuster(this);
        } else if (filter instanceof aq) {
            adjuster = new FilterStrengthAdjuster(this);
        } else if (filter instanceof ap) {
            adjuster = new GammaAdjuster(this);
        } else if (filter instanceof ay) {
            adjuster = new HueAngleAdjuster(this);
        } else if (filter instanceof bo) {
            adjuster = new IntStepAdjuster(this);
        } else if (filter instanceof av) {
            adjuster = new OffsetPairAdjuster(this);
        } else if (filter instanceof ab) {
            adjuster = new OpacityAdjuster(this);
        } else if (filter instanceof bn) {
            adjuster = new RangeScaleAdjuster(this);
        } else if (filter instanceof p) {
            adjuster = new RgbAdjuster(this);
        } else if (filter instanceof bq) {
            adjuster = new SaturationAdjuster(this);
        } else if (filter instanceof ci) {
            adjuster = new SaturationAdjuster2(this);
        } else if (filter instanceof h) {
            adjuster = new SaturationAdjuster3(this);
        } else if (filter instanceof cd) {
            adjuster = new ScaleFactorAdjuster(this);
        } else if (filter instanceof ca) {
            adjuster = new SymmetricRangeAdjuster(this);
        } else if (filter instanceof bh) {
            adjuster = new UnitValueAdjuster(this);
        } else if (filter instanceof cw) {
            adjuster = new WhiteBalanceAdjuster(this);
        } else {
            adjuster = null;
        }
    }

    boolean canAdjust() {
        return adjuster != null;
    }

    /** Hands progress (0 to 100) to the adjuster, if there is one. */
    void applyProgress(int progress) {
        if (adjuster != null) {
            adjuster.applyProgress(progress);
        }
    }
}
