/*
 * Makes a touched layer draggable, pinch-scalable and rotatable, and each touch also selects that
 * layer in Photoeditor7's shared static controls. onTouch first feeds every event to a
 * MultiTouchDetector, whose ImageTransformGestureListener handles two-finger gestures through
 * applyTransform. It then syncs the alpha and edge blur seek bars to the touched layer, updates
 * the panels and the tutorial step, and drags the view with one finger. Single-finger drags are
 * skipped while the detector has a gesture in progress, so the two paths do not move the view at
 * once.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.MultiTouchDetector;

public class ImageTransformTouchListener implements View.OnTouchListener {
    /**
     * The scale range used to clamp the view's scaleX and scaleY after each pinch; with the
     * defaults, a layer stays between half and ten times its size.
     */
    public float maxScale = 10.0F;
    public float minScale = 0.5F;
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    /**
     * These switches are read by the gesture listener; translateEnabled also gates all of
     * onTouch's selection and drag handling.
     */
    public boolean translateEnabled = true;
    /**
     * The pointer id that drives single-finger dragging; INVALID_POINTER_ID when no finger is
     * down, so ACTION_MOVE finds no index and does nothing.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private MultiTouchDetector detector = new MultiTouchDetector(new ImageTransformGestureListener(this));
    private float lastX;
    private float lastY;

    /**
     * Wraps an angle back into the range -180 to 180 by one turn, for example 190 becomes -170 and
     * -200 becomes 160. Inputs beyond one extra turn are not fully wrapped.
     */
    private static float normalizeAngle(float angle) {
        return angle > 180.0F ? angle - 360.0F : (angle < -180.0F ? angle + 360.0F : angle);
    }

    @SuppressLint({"NewApi"})
    private static void translateView(View view, float tx, float ty) {
        float[] vector = new float[]{tx, ty};
        Matrix matrix = view.getMatrix();
        matrix.mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @SuppressLint({"NewApi"})
    private static void setPivotKeepPosition(View view, float px, float py) {
        if (view.getPivotX() != px || view.getPivotY() != py) {
            float[] before = new float[]{0.0F, 0.0F};
            view.getMatrix().mapPoints(before);
            view.setPivotX(px);
            view.setPivotY(py);
            float[] after = new float[]{0.0F, 0.0F};
            view.getMatrix().mapPoints(after);
            float offsetX = after[0] - before[0];
            float offsetY = after[1] - before[1];
            view.setTranslationX(view.getTranslationX() - offsetX);
            view.setTranslationY(view.getTranslationY() - offsetY);
        }

    }

    @SuppressLint({"NewApi"})
    static void applyTransform(View view, TransformParams params) {
        setPivotKeepPosition(view, params.pivotX, params.pivotY);
        translateView(view, params.deltaX, params.deltaY);
        float newScaleFactor = view.getScaleX() * params.scaleFactor;
        newScaleFactor = Math.max(params.minScale, Math.min(params.maxScale, newScaleFactor));
        view.setScaleX(newScaleFactor);
        view.setScaleY(newScaleFactor);
        float rotation = normalizeAngle(view.getRotation() + params.rotationDelta);
        view.setRotation(rotation);
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event first, so its isInProgress state is current when
        // ACTION_MOVE is handled below.
        this.detector.onTouchEvent(view, event);
        if (this.translateEnabled) {
            view.bringToFront();

            // This assumes the touched view is a RelativeLayout whose child 0 is the image with a
            // bitmap drawable and whose child 1 is the selected overlay. Any other layout throws
            // on these casts.
            RelativeLayout layout = (RelativeLayout) view;

            Photoeditor7.selectedImageView = (ImageView) layout.getChildAt(1);
            ImageView tempImage = (ImageView) layout.getChildAt(0);

            // adjust seekbars values to new photo
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                // The alpha bar is inverted, so progress is max minus the layer's alpha. If the
                // maximum is 255, an alpha of 200 gives a progress of 55. Older devices read the
                // view's alpha instead.
                Photoeditor7.alphaSeekBar.setProgress(Photoeditor7.alphaSeekBar.getMax() - Photoeditor7.selectedImageView.getImageAlpha());
            } else {
                int tempAlpha = (int) Photoeditor7.selectedImageView.getAlpha();
                Photoeditor7.alphaSeekBar.setProgress(Photoeditor7.alphaSeekBar.getMax() - tempAlpha);
            }
            Photoeditor7.cachedBitmap = ((BitmapDrawable) tempImage.getDrawable()).getBitmap();
            // The bar gets this layer's maximum as addStickerBitmap gives it, with the listener
            // detached so that the layer keeps its blur.
            Photoeditor7.edgeBlurSeekBar.setOnSeekBarChangeListener(null);
            Photoeditor7.edgeBlurSeekBar.setMax(Math.min(Photoeditor7.cachedBitmap.getWidth(), Photoeditor7.cachedBitmap.getHeight()) / 3);
            // The layer's content description must hold the blur value as a decimal string,
            // otherwise parseInt throws.
            Photoeditor7.edgeBlurSeekBar.setProgress(Integer.parseInt((String) Photoeditor7.selectedImageView.getContentDescription()));
            Photoeditor7.edgeBlurSeekBar.setOnSeekBarChangeListener(Photoeditor7.edgeBlurSeekBarListener);
            Photoeditor7.deleteButton.setVisibility(View.VISIBLE);
            Photoeditor7.seekBarLayout.setVisibility(View.VISIBLE);
            Photoeditor7.seekBarPanelHidden = false;
            Photoeditor7.backgroundPanel.setVisibility(View.GONE);
            Photoeditor7.toolPanelHidden = true;
            // The tutorial advances only from step 2 to step 3, so this hint swap happens once,
            // and commit writes the change synchronously.
            if (Photoeditor7.preferences.getInt("tut", 0) == 2) {
                Photoeditor7.seekBarHint.setVisibility(View.VISIBLE);
                Photoeditor7.adjustHint.setVisibility(View.GONE);
                Photoeditor7.selectPhotoHint.setVisibility(View.GONE);
                SharedPreferences.Editor editor = Photoeditor7.preferences.edit();
                editor.putInt("tut", 3);
                editor.commit();
            }
            // The raw action is kept because ACTION_POINTER_UP needs its pointer index bits, which
            // the masked action has dropped.
            int action = event.getAction();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    this.activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int activeIndex = event.findPointerIndex(this.activePointerId);
                    // lastX and lastY are not updated on move: event coordinates are local to the
                    // view, which has shifted by the same amount, so the finger's local point
                    // stays close to the down point.
                    if (activeIndex != -1) {
                        float x = event.getX(activeIndex), y = event.getY(activeIndex);
                        if (!this.detector.isInProgress()) {
                            translateView(view, x - this.lastX, y - this.lastY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (event.getPointerId(pointerIndex) == this.activePointerId) {
                        // When the active finger lifts, dragging switches to the other one. If
                        // index 0 lifts, index 1 takes over, and its position becomes the new
                        // reference so the view does not jump.
                        int newIndex = pointerIndex == 0 ? 1 : 0;
                        this.lastX = event.getX(newIndex);
                        this.lastY = event.getY(newIndex);
                        this.activePointerId = event.getPointerId(newIndex);
                    }
            }
        }

        // Returning true on every event keeps the view receiving the whole gesture.
        return true;
    }
}
