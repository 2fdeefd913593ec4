/*
 * Lets the user erase, repaint, colour-pick or lasso-cut an image shown in an ImageView, with a
 * red handle drawn handleOffsetPx above the finger so the finger does not hide the spot being
 * edited. setImageBitmap copies each image into a working bitmap that maskCanvas draws into, and
 * keeps the first image as originalBitmap. Each finished change is inserted into four parallel
 * lists (paths, brushSizes, modes, fillFlags) at currentIndex + 1, and discardRedoSteps then drops
 * the entries after it. Undo and redo rebuild the working bitmap from originalBitmap and replay
 * entries 0 through currentIndex, so the four lists must stay the same length and in step.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.DensityUtils;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.MultiTouchDetector;
import com.ixrarix.cut.paste.photo.editor.easers.processing.ImageProcessor;

import java.util.ArrayList;

public class PhotoCutView extends ImageView implements View.OnTouchListener {
    /**
     * Static, so the last picked colour is shared by every instance; startBoundaryFill reuses it
     * after a pick.
     */
    private static int pickedColor;
    public ToggleListener undoListener;
    public Point pickPoint;
    /**
     * Mode codes compared against mode and stored in modes: eraser 1, touch (colour pick) 2, lasso
     * 3, shader 4.
     */
    private int modeEraser = 1;
    private int modeLasso = 3;
    public IntEventListener actionListener;
    Path currentPath = new Path();
    Bitmap bitmap, handleBitmap = null;
    Canvas maskCanvas;
    Context context;
    BitmapShader shader;
    Paint strokePaint = new Paint(), dashPaint = new Paint();
    /**
     * Evaluated during field initialisation, after the ImageView constructor has run, so
     * getContext() is already available.
     */
    int strokeWidthPx = DensityUtils.dpToPx(getContext(), 2);
    Path lassoPath = new Path();
    Paint handlePaint = new Paint();
    Paint brushPaint;
    int bitmapWidth;
    int bitmapHeight;
    boolean movedDuringDraw = false;
    float scale = 1.0f;
    private int defaultChangeMode = 0;
    public int modeShader = 4;
    public int modeTouch = 2;
    private int baseBrushSize = 18;
    // Index of the last applied change in the history lists
    public int currentIndex = -1;
    float downX, downY;
    private boolean lassoPending = false;
    private boolean pathReady = true;
    public boolean processing = false;
    /**
     * Diameter of the pick and lasso handle ring; handleRadiusBase keeps the unscaled pixel value
     * that applyScale divides.
     */
    private int handleRadius = 18, handleRadiusBase = 18;
    float touchX = 100, touchY = 100;
    private int screenWidth;
    public boolean needsReset = false;
    boolean pendingStroke = false;
    /**
     * Vertical pixel distance between the finger and the handle, derived from offset (in dp)
     * divided by scale.
     */
    private int handleOffsetPx = 200;
    private boolean leftSide = true;
    private Bitmap originalBitmap;
    private boolean touchEnabled = true;
    /**
     * Set on each eraser or shader touch so the next onDraw stamps currentPath onto the working
     * bitmap.
     */
    private boolean needsRedraw = false;
    private ShaderView shaderView = null;
    public boolean squareBrush = false;
    public boolean gridVisible = true;
    /**
     * Copy of the working bitmap taken before the first lasso cut, so finishLasso can redo the cut
     * with the other side; recycled when leaving lasso mode.
     */
    Bitmap lassoBackup = null;
    private MultiTouchDetector touchHandler;
    public boolean handleVisible = true;
    public boolean previewVisible = true;
    public float stepSize = 8.0f;
    public float opacity = 0.5f;
    /**
     * Handle offset in dp; setOffset and applyScale turn it into handleOffsetPx.
     */
    private int offset = 200;

    public ProgressDialog progressDialog = null;

    public PhotoCutView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Post-increment: returns the index as it was before the increment.
     */
    static int incrementIndex(PhotoCutView view) {
        return view.currentIndex++;
    }

    private void init(Context cntxt) {
        // The detector receives every touch event that onTouch finishes handling.
        touchHandler = new MultiTouchDetector(new GestureListener(this, this, null));
        context = cntxt;

        setFocusable(true);
        setFocusableInTouchMode(true);

        // The context must be an AppCompatActivity, or the cast below throws ClassCastException.
        DisplayMetrics display = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().
                getDefaultDisplay().getMetrics(display);
        screenWidth = display.widthPixels;

        // The default brush is 18 dp in pixels; baseBrushSize keeps this unscaled value.
        brushSize = DensityUtils.dpToPx(getContext(), 18);
        baseBrushSize = brushSize;
        handleRadius = DensityUtils.dpToPx(getContext(), 50);

        handleRadiusBase = handleRadius;
        brushPaint = new Paint();
        // With the CLEAR transfer mode the colour and alpha do not matter: stroked pixels become
        // fully transparent.
        brushPaint.setAlpha(0);
        brushPaint.setColor(Color.TRANSPARENT);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        brushPaint.setAntiAlias(true);

        // scale is still 1 here, so the stroke width equals baseBrushSize.
        brushPaint.setStrokeWidth(scaledValue(baseBrushSize, scale));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.RED);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.MITER);

        strokePaint.setStrokeWidth(scaledValue(strokeWidthPx, scale));

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.RED);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeJoin(Paint.Join.MITER);
        dashPaint.setStrokeWidth(scaledValue(strokeWidthPx, scale));
        // Dashed outline for a lasso that is still open: 10 px on, 20 px off.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
    }

    /**
     * Cuts the working bitmap with a closed lasso path. With fillInside true the pixels inside the
     * path are cleared; otherwise only the pixels inside are kept and everything outside becomes
     * transparent. Both branches set pathReady so onDraw stops drawing the dashed outline.
     */
    private void commitPath(Path p, boolean fillInside) {
        Log.i("testings", fillInside + " New PAth false " + p.isEmpty());
        if (fillInside) {
            Paint erasePaint = new Paint();
            erasePaint.setAntiAlias(true);
            erasePaint.setColor(Color.TRANSPARENT);
            // SRC_IN gives source colour times destination alpha, and the source is fully
            // transparent, so every pixel the path covers is cleared while pixels outside it are
            // untouched.
            erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawPath(p, erasePaint);
        } else {
            // The current pixels are copied first because the next steps clear the whole canvas.
            Bitmap temp = bitmap.copy(bitmap.getConfig(), true);
            Canvas tempC = new Canvas(temp);
            tempC.drawBitmap(bitmap, 0, 0, null);
            // With CLEAR the colour argument has no effect, so every pixel of the working bitmap
            // becomes transparent.
            maskCanvas.drawColor(defaultChangeMode, PorterDuff.Mode.CLEAR);

            Paint erasePaint = new Paint();
            erasePaint.setAntiAlias(true);
            // The default paint is an opaque fill, leaving a solid mask of the lasso area on the
            // cleared canvas.
            maskCanvas.drawPath(p, erasePaint);
            erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // Drawn through SRC_IN, the saved copy shows only where the mask is opaque, so the
            // earlier pixels return inside the lasso and replace the mask's own colour.
            maskCanvas.drawBitmap(temp, 0, 0, erasePaint);
            try {
                temp.recycle();
            } catch (RuntimeException rte) {
                rte.printStackTrace();
            }
        }
        pathReady = true;
    }

    /**
     * Feeds shaderView a zoomed view of the working bitmap around (centerX, centerY) in view
     * coordinates; rawX and rawY are screen coordinates used only to choose the side. Does nothing
     * until setShaderView has been called.
     */
    private void drawMagnifier(float centerX, float centerY, float rawX, float rawY, Paint paint, boolean isDown) {
        if (shaderView != null) {
            Paint shaderPaint = new Paint();

            // When the touch, less the handle offset, is within 300 dp of the top, the magnifier
            // moves away from the finger: right if the finger is within 180 dp of the left edge,
            // left if within 180 dp of the right edge. Otherwise leftSide keeps its last value.
            if (rawY - handleOffsetPx < DensityUtils.dpToPx(context, 300)) {
                if (rawX < DensityUtils.dpToPx(context, 180)) {
                    leftSide = false;
                }
                if (rawX > (screenWidth - DensityUtils.dpToPx(context, 180))) {
                    leftSide = true;
                }
            }

            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shaderPaint.setShader(shader);
            Matrix matrix = new Matrix();

            // The magnifier zooms 1.5 times the view scale; this local shadows the field.
            float scale = this.scale * 1.5f;
            // Scaling about (centerX, centerY) keeps that point fixed, and the translation below
            // moves it to 75 dp from the top and 75 dp from the left or right screen edge.
            matrix.postScale(scale, scale, centerX, centerY);

            if (leftSide) {
                matrix.postTranslate(-(centerX - DensityUtils.dpToPx(context, 75)), -(centerY - DensityUtils.dpToPx(context, 75)));
            } else {
                matrix.postTranslate(-(centerX - (screenWidth - DensityUtils.dpToPx(context, 75))), -(centerY - DensityUtils.dpToPx(context, 75)));
            }

            shader.setLocalMatrix(matrix);
            brushPaint.setShader(shader);
            // Equals strokeWidthPx / 2.25; a 4 px stroke gives 4 / 1.5 / 1.5, about 1.78 px.
            paint.setStrokeWidth(scaledValue(strokeWidthPx, 1.5f) / 1.5f);
            // The radius is integer-halved first: a baseBrushSize of 36 gives 18 * 1.5 = 27.
            shaderView.updateMagnifier(shaderPaint, paint, (int) ((baseBrushSize / 2) * 1.5), isDown, leftSide, squareBrush);
        }
    }

    /**
     * Float division: a scale of 0 yields Infinity or NaN rather than throwing.
     */
    public float scaledValue(int value, float scale) {
        return (value / scale);
    }

    /**
     * Returns base unchanged when param is 0 or 1, otherwise base plus (param - 1) spacings; base
     * 10, param 3, spacing 5 gives 20.
     */
    public int offsetFor(int base, int param, int spacing) {
        if (param != 0) {
            base = base + ((param - 1) * spacing);
        }
        return base;
    }


    /**
     * filled fills shapes (used for the square brush's rectangles) and leaves the stroke width
     * unset. Eraser mode clears pixels. Shader mode paints with the shared brushShader. Any other
     * mode keeps alpha 0.
     */
    public Paint createPaint(int mode, int strokeWidth, boolean filled) {
        Paint paint = new Paint();
        paint.setAlpha(0);
        if (!filled) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }
        paint.setAntiAlias(true);
        if (mode == modeEraser) {
            paint.setColor(Color.TRANSPARENT);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        if (mode == modeShader) {
            paint.setColor(Color.WHITE);
            // Also stores the brush shader in the shader field; while brushShader is null the
            // paint has no shader and draws plain white.
            shader = Eraser_act_maineraser.brushShader;
            paint.setShader(shader);
        }
        return paint;
    }

    // Brush size of each change
    public ArrayList brushSizes = new ArrayList<Integer>();
    public int brushSize = 18;
    // Whether each change used the square brush (a lasso: whether it erased inside)
    public ArrayList fillFlags = new ArrayList<Boolean>();
    // Path of each change
    public ArrayList paths = new ArrayList<Path>();
    private boolean lassoActive = false;
    private boolean insideCut = true;
    // Mode of each change
    public ArrayList modes = new ArrayList<Integer>();
    public int mode = 1;

    public void discardRedoSteps() {
        // Drops every change after the current index
        int pathsSize = paths.size();
        Log.i("testings", "ClearNextChange Curindx " + currentIndex + " Size " + pathsSize);
        // The loop never increments i: each pass removes the entry at currentIndex + 1 from all
        // four lists and re-reads the size, stopping once paths holds currentIndex + 1 entries.
        // With 5 entries and currentIndex 2, entries 0 to 2 remain.
        for (int i = currentIndex + 1; i < pathsSize; ) {
            Log.i("testings", " indx " + i);
            paths.remove(i);
            brushSizes.remove(i);
            modes.remove(i);
            fillFlags.remove(i);
            pathsSize = paths.size();
        }

        if (undoListener != null) {
            // onFirstToggled gets true and the applied count; onSecondToggled gets false and the
            // count left to redo, which is 0 after trimming.
            undoListener.onFirstToggled(true, currentIndex + 1);
            undoListener.onSecondToggled(false, modes.size() - (currentIndex + 1));
        }
        if (actionListener != null) {
            actionListener.onSecondValueChanged(mode);
        }
    }

    /**
     * Converts unscaled sizes to the current scale by division and truncation: with newScale 2, a
     * baseBrushSize of 36 gives brushSize 18. Sizes already recorded in brushSizes are not
     * changed.
     */
    public void applyScale(float newScale) {
        // Universal scalling method
        Log.i("testings", "Scale " + newScale + "  Brushsize  " + brushSize);
        this.scale = newScale;
        brushSize = (int) scaledValue(baseBrushSize, newScale);
        handleRadius = (int) scaledValue(handleRadiusBase, newScale);
        handleOffsetPx = (int) scaledValue(DensityUtils.dpToPx(context, offset), newScale);
    }

    /**
     * Records one eraser entry made of vertical lines every 100 px across twice the screen width,
     * each twice the screen height long, drawn with a 100 dp brush; it is stamped onto maskCanvas
     * at once and currentIndex then advances.
     */
    public void addGridStroke(final AppCompatActivity activity) {
        if (currentPath == null)
            currentPath = new Path();
        for (int i = 0; i < (ScreenUtil.getScreenWidth(getContext()) * 2); i = i + 100) {
            currentPath.moveTo(i, 0);
            currentPath.lineTo(i, ScreenUtil.getScreenHeight(getContext()) * 2);
        }

        setMODE(modeEraser);
        activity.runOnUiThread(new ViewInvalidateRunnable(this));
        // Set before the entry is recorded so brushSizes stores the 100 dp width.
        brushSize = DensityUtils.dpToPx(getContext(), 100);

        this.squareBrush = false;
        paths.add(currentIndex + 1, new Path(currentPath));
        brushSizes.add(currentIndex + 1, brushSize);
        modes.add(currentIndex + 1, mode);
        fillFlags.add(currentIndex + 1, false);
        // The paint is built from the stored entry so this draw matches what redrawHistory will
        // replay.
        brushPaint = createPaint((Integer) modes.get(currentIndex + 1), (Integer) brushSizes.get(currentIndex + 1), (Boolean) fillFlags.get(currentIndex + 1));
        maskCanvas.drawPath(currentPath, brushPaint);
        currentPath.reset();
        currentIndex = currentIndex + 1;
        activity.runOnUiThread(new ShowRunnable(this));
        // brushSize goes back to 18 dp once the grid has been recorded.
        brushSize = DensityUtils.dpToPx(getContext(), 18);
        activity.runOnUiThread(new ViewInvalidateRunnable(this));
    }

    /**
     * The processor gets originalBitmap, the first image loaded, not the edited working bitmap;
     * ProcessCallback receives this view, the activity and callback.
     */
    public void processImage(final AppCompatActivity activity, final FinishListener callback) {
        ImageProcessor.process(getContext(), originalBitmap, new ProcessCallback(this, activity, callback));
    }

    /**
     * setImageBitmap calls this again when touch is enabled, re-registering the view as its own
     * listener.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;

        if (enabled) {
            setOnTouchListener(this);
        } else {
            setOnTouchListener(null);
        }
    }

    /**
     * Does nothing when currentIndex already points at the last entry.
     */
    public void redo() {
        lassoPending = false;
        Log.i("testings", (currentIndex + 1 >= paths.size()) + " Curindx " + currentIndex + " " + paths.size());
        if (!(currentIndex + 1 >= paths.size())) {
            // Rebuilds the working bitmap and maskCanvas from the untouched original before
            // replaying, because cleared pixels cannot be restored in place.
            setImageBitmap(originalBitmap);
            currentIndex = currentIndex + 1;
            redrawHistory();

            if (undoListener != null) {
                undoListener.onFirstToggled(true, currentIndex + 1);
                undoListener.onSecondToggled(true, modes.size() - (currentIndex + 1));
            }
            // After advancing, redo is switched off when nothing remains past currentIndex; 3
            // entries with currentIndex moving from 1 to 2 leave none.
            if (!(currentIndex + 1 >= paths.size())) {
            } else {
                if (undoListener != null) {
                    undoListener.onSecondToggled(false, modes.size() - (currentIndex + 1));
                }
            }
        }
    }

    /**
     * needsReset makes the next onDraw skip stamping currentPath, so a stroke in progress is not
     * restamped with the new brush shape.
     */
    public void setSquareBrush(boolean isChecked) {
        squareBrush = isChecked;

        needsReset = true;
    }

    /**
     * Eraser and shader entries are replayed as strokes, colour picks as their cleared region and
     * lassos by commitPath, with the side kept in fillFlags.
     */
    private void redrawHistory() {
        // Order matters: a lasso that keeps its inside clears everything outside its path,
        // including what earlier entries left there.
        for (int i = 0; i <= currentIndex; i++) {
            if ((((Integer) modes.get(i)).intValue() == modeEraser)
                    || (((Integer) modes.get(i)).intValue() == modeShader)) {
                currentPath = new Path((Path) paths.get(i));
                // Shader entries use whatever Eraser_act_maineraser.brushShader holds at replay
                // time.
                brushPaint = createPaint((Integer) modes.get(i), (Integer) brushSizes.get(i), (Boolean) fillFlags.get(i));
                maskCanvas.drawPath(currentPath, brushPaint);
                currentPath.reset();
            }
            if (((Integer) modes.get(i)).intValue() == modeTouch) {
                // A colour-pick entry clears the filled area of its stored path; while that path
                // is still empty it clears nothing.
                maskCanvas.drawPath((Path) paths.get(i), createPaint(modeEraser, 0, true));
            }
            if (((Integer) modes.get(i)).intValue() == modeLasso) {
                commitPath((Path) paths.get(i), (Boolean) fillFlags.get(i));
            }
        }
    }

    /**
     * The original image is restored even when there is nothing to undo.
     */
    public void undo() {
        lassoPending = false;
        setImageBitmap(originalBitmap);

        Log.i("testings", "Performing UNDO Curindx " + currentIndex + "  " + paths.size());
        if (currentIndex >= 0) {
            // Replays entries 0 through the new currentIndex; at -1 none replay and the image
            // stays as the original.
            currentIndex = currentIndex - 1;
            redrawHistory();

            Log.i("testings", " Curindx " + currentIndex + "  " + paths.size());
            if (undoListener != null) {
                undoListener.onFirstToggled(true, currentIndex + 1);
                undoListener.onSecondToggled(true, modes.size() - (currentIndex + 1));
            }
            // When no applied changes remain, onFirstToggled gets false.
            if (!(currentIndex < 0)) {
            } else {
                if (undoListener != null) {
                    undoListener.onFirstToggled(false, currentIndex + 1);
                }
            }
        }
    }

    public int getLastChangeMode() {
        // Returns defaultChangeMode (0) while no change is applied, otherwise the mode of the
        // latest applied entry.
        return currentIndex < 0 ? defaultChangeMode : ((Integer) modes.get(currentIndex)).intValue();
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskCanvas != null) {
            // Unless a reset is pending, the whole stroke so far is stamped onto the working
            // bitmap each frame; this is how an eraser or shader stroke appears while the finger
            // moves.
            if (!needsReset) {
                if (needsRedraw) {
                    brushPaint = createPaint(mode, brushSize, squareBrush);
                    if (currentPath != null) {
                        maskCanvas.drawPath(currentPath, brushPaint);
                    }
                    needsRedraw = false;
                }
            }

            // Touch-mode overlay: a red ring of diameter handleRadius at the handle, crosshair
            // lines through it, and a filled 7 dp dot at touchY + handleOffsetPx, where the finger
            // is.
            if (mode == modeTouch) {
                handlePaint.reset();
                handlePaint.setColor(Color.RED);

                strokePaint.setStrokeWidth(scaledValue(strokeWidthPx, scale));
                canvas.drawCircle(touchX, touchY, handleRadius / 2, strokePaint);
                canvas.drawCircle(touchX, touchY + handleOffsetPx, scaledValue(DensityUtils.dpToPx(getContext(), 7), scale), handlePaint);

                handlePaint.setStrokeWidth(scaledValue(DensityUtils.dpToPx(getContext(), 1), scale));
                canvas.drawLine(touchX - handleRadius / 2, touchY, touchX + handleRadius / 2, touchY, handlePaint);
                canvas.drawLine(touchX, touchY - handleRadius / 2, touchX, touchY + handleRadius / 2, handlePaint);
                pathReady = true;
            }

            if (mode == modeLasso) {
                handlePaint.reset();
                handlePaint.setColor(Color.RED);
                strokePaint.setStrokeWidth(scaledValue(strokeWidthPx, scale));
                canvas.drawCircle(touchX, touchY, handleRadius / 2, strokePaint);
                canvas.drawCircle(touchX, touchY + handleOffsetPx, scaledValue(DensityUtils.dpToPx(getContext(), 7), scale), handlePaint);
                handlePaint.setStrokeWidth(scaledValue(DensityUtils.dpToPx(getContext(), 1), scale));
                canvas.drawLine(touchX - handleRadius / 2, touchY, touchX + handleRadius / 2, touchY, handlePaint);
                canvas.drawLine(touchX, touchY - handleRadius / 2, touchX, touchY + handleRadius / 2, handlePaint);
                // The dashed outline shows only while a lasso is open; commitPath and setMODE set
                // pathReady back to true.
                if (!pathReady) {
                    dashPaint.setStrokeWidth(scaledValue(strokeWidthPx, scale));
                    canvas.drawPath(lassoPath, dashPaint);
                }
            }
            if (mode == modeEraser || mode == modeShader) {
                handlePaint.reset();
                handlePaint.setColor(Color.RED);
                strokePaint.setStrokeWidth(scaledValue(strokeWidthPx, scale));
                // The outline matches the stamped shape: a square of side brushSize or a circle of
                // diameter brushSize.
                if (squareBrush) {
                    int sizeEff = brushSize / 2;
                    canvas.drawRect(touchX - sizeEff, touchY - sizeEff, touchX + sizeEff, touchY + sizeEff, strokePaint);
                } else {
                    canvas.drawCircle(touchX, touchY, brushSize / 2, strokePaint);
                }

                canvas.drawCircle(touchX, touchY + handleOffsetPx, scaledValue(DensityUtils.dpToPx(getContext(), 7), scale), handlePaint);

            }
            // Cleared after each frame, so a needsReset request suppresses stamping for one frame
            // only.
            needsReset = false;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The handle is drawn handleOffsetPx above the finger
        int action = event.getAction();
        if (event.getPointerCount() != 1) {
            // A second finger ends the stroke in progress
            if (currentPath != null) {
                if (pendingStroke) {
                    if (mode == modeEraser || mode == modeShader) {
                        int sizeEff = brushSize / 2;
                        if (squareBrush) {
                            currentPath.addRect(touchX - sizeEff, touchY - sizeEff, touchX + sizeEff, touchY + sizeEff, Path.Direction.CW);
                        } else {
                            currentPath.lineTo(touchX, touchY);
                        }
                        invalidate();
                        // Recording follows the same steps as ACTION_UP: insert at currentIndex +
                        // 1, advance, then drop the entries past it.
                        paths.add(currentIndex + 1, new Path(currentPath));
                        brushSizes.add(currentIndex + 1, brushSize);
                        modes.add(currentIndex + 1, mode);
                        fillFlags.add(currentIndex + 1, squareBrush);
                        currentPath.reset();
                        currentIndex = currentIndex + 1;

                        discardRedoSteps();
                        // With currentPath null, later MOVE and UP events of this gesture add
                        // nothing more.
                        currentPath = null;
                        pendingStroke = false;
                    }
                }
            }
        } else {
            if (actionListener != null) {
                // Every single-finger event's action goes to the listener before the mode
                // handling.
                actionListener.onFirstValueChanged(event.getAction());
            }

            if (mode == modeTouch) {
                pathReady = false;
                touchX = event.getX();
                // The handle sits handleOffsetPx above the finger, so the picked pixel is that far
                // above the touch point.
                touchY = event.getY() - handleOffsetPx;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Just move the handle, and allow the user to pick from a distance
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Just move handle
                        invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Pick the color under the handle and flood fill from it
                        if (!(touchX < 0 || touchY < 0 || touchX >= bitmap.getWidth() || touchY >= bitmap.getHeight())) {
                            pickPoint = new Point((int) touchX, (int) touchY);
                            pickedColor = bitmap.getPixel((int) touchX, (int) touchY);
                            // Only one fill task is started while processing is true.
                            if (!processing) {
                                processing = true;
                                new ColorFillTask(PhotoCutView.this, pickedColor).execute();
                            }
                        }
                        invalidate();
                        // ColorFillTask stores the cleared region in this entry's path
                        paths.add(currentIndex + 1, new Path());
                        brushSizes.add(currentIndex + 1, brushSize);
                        modes.add(currentIndex + 1, mode);
                        fillFlags.add(currentIndex + 1, squareBrush);
                        currentIndex = currentIndex + 1;

                        discardRedoSteps();
                        currentPath = null;
                        break;
                }
            }

            if (mode == modeLasso) {
                touchX = event.getX();
                touchY = event.getY() - handleOffsetPx;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lassoActive = true;
                        pathReady = false;
                        // The start point is kept so ACTION_UP can close the outline back to it.
                        downX = touchX;
                        downY = touchY;
                        lassoPath = new Path();
                        lassoPath.moveTo(touchX, touchY);
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Move and add to path being scriped
                        lassoPath.lineTo(touchX, touchY);
                        invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Close path and pass it to commitPath() which is fired by the buttons
                        lassoPath.lineTo(touchX, touchY);
                        lassoPath.lineTo(downX, downY);

                        // lassoPending lets finishLasso act on this outline.
                        lassoPending = true;
                        invalidate();
                        // Without an action listener the lasso is cut and recorded at once. With
                        // one, the listener receives 5 and the cut waits for finishLasso.
                        if (actionListener == null) {
                            commitPath(lassoPath, insideCut);
                            paths.add(currentIndex + 1, new Path(lassoPath));
                            brushSizes.add(currentIndex + 1, brushSize);
                            modes.add(currentIndex + 1, mode);
                            fillFlags.add(currentIndex + 1, insideCut);
                            lassoPath.reset();
                            currentIndex = currentIndex + 1;

                            discardRedoSteps();
                            currentPath = null;
                        } else {
                            actionListener.onSecondValueChanged(5);
                        }
                        break;
                    // Other actions, such as ACTION_CANCEL, return false before the multi-touch
                    // detector sees the event.
                    default:
                        return false;
                }
            }
            if (mode == modeEraser || mode == modeShader) {
                int sizeEff = brushSize / 2;
                touchX = event.getX();
                touchY = event.getY() - handleOffsetPx;
                // Asks the next onDraw to stamp currentPath.
                needsRedraw = true;

                strokePaint.setStrokeWidth(scaledValue(strokeWidthPx, scale));
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Start
                        drawMagnifier(touchX, touchY, event.getRawX(), event.getRawY(), strokePaint, true);
                        brushPaint.setStrokeWidth(brushSize);
                        currentPath = new Path();
                        // A square brush adds a rectangle of side brushSize at each event, while a
                        // round brush joins the points with line segments stroked brushSize wide.
                        if (squareBrush) {
                            currentPath.addRect(touchX - sizeEff, touchY - sizeEff, touchX + sizeEff, touchY + sizeEff, Path.Direction.CW);
                        } else {
                            currentPath.moveTo(touchX, touchY);
                        }
                        invalidate();
                        pendingStroke = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (currentPath != null)
                            movedDuringDraw = true;
                        Log.e("movetest", " In Action Move " + touchX + " " + touchY);
                        drawMagnifier(touchX, touchY, event.getRawX(), event.getRawY(), strokePaint, true);
                        if (currentPath != null) {
                            if (squareBrush) {
                                currentPath.addRect(touchX - sizeEff, touchY - sizeEff, touchX + sizeEff, touchY + sizeEff, Path.Direction.CW);
                            } else {
                                currentPath.lineTo(touchX, touchY);
                            }
                            invalidate();
                            pendingStroke = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        drawMagnifier(touchX, touchY, event.getRawX(), event.getRawY(), strokePaint, false);
                        // Finish
                        if (currentPath != null) {
                            if (squareBrush) {
                                currentPath.addRect(touchX - sizeEff, touchY - sizeEff, touchX + sizeEff, touchY + sizeEff, Path.Direction.CW);
                            } else {
                                currentPath.lineTo(touchX, touchY);
                            }
                            invalidate();
                            paths.add(currentIndex + 1, new Path(currentPath));
                            brushSizes.add(currentIndex + 1, brushSize);
                            modes.add(currentIndex + 1, mode);
                            fillFlags.add(currentIndex + 1, squareBrush);
                            // The finished path is stamped here with a fresh paint, covering the
                            // segment added on this last event.
                            maskCanvas.drawPath(currentPath, createPaint(mode, brushSize, squareBrush));
                            currentPath.reset();
                            currentIndex = currentIndex + 1;

                            discardRedoSteps();
                            currentPath = null;
                        }
                        break;
                    default:
                        return false;
                }
            }
        }
        // The detector gets the parent view; the view then redraws and consumes the event.
        touchHandler.onTouchEvent((View) v.getParent(), event);
        invalidate();
        return true;
    }

    public boolean isSquareBrush() {
        return squareBrush;
    }

    /**
     * Runs only while a handleBitmap exists and no fill is processing, using the colour from the
     * last pick.
     */
    public void startBoundaryFill() {
        if (handleBitmap != null)
            if (!processing) {
                processing = true;
                new BoundaryFillTask(PhotoCutView.this, pickedColor).execute();
            }
    }

    /**
     * Returns a mutable copy, so later edits in the view do not alter it.
     */
    public Bitmap getFinalBitmap() {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    public void finishLasso(boolean cutInside) {
        insideCut = cutInside;
        // Without an open lasso it only shows a toast.
        if (lassoPending) {
            Log.i("testings", " draw lassso   on up ");
            // lassoActive is set on ACTION_DOWN and cleared after the first confirmation, so a
            // second call for the same lasso takes the else branch.
            if (lassoActive) {
                // Taken before cutting so a later call can restart from the uncut pixels.
                lassoBackup = bitmap.copy(bitmap.getConfig(), true);
                commitPath(lassoPath, insideCut);
                paths.add(currentIndex + 1, new Path(lassoPath));
                brushSizes.add(currentIndex + 1, brushSize);
                modes.add(currentIndex + 1, mode);
                fillFlags.add(currentIndex + 1, insideCut);
                currentIndex = currentIndex + 1;

                discardRedoSteps();
                invalidate();
                lassoActive = false;
            } else {
                Log.i("testings", " New PAth false ");
                // Restores the pixels saved before the first cut and cuts again with the newly
                // chosen side; no history entry is added here.
                setImageBitmap(lassoBackup);
                commitPath(lassoPath, insideCut);
            }
        } else {
            Toast.makeText(context, "enableInsideCut", Toast.LENGTH_SHORT).show();
        }
    }

    public void setActionListener(IntEventListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void setImageBitmap(Bitmap image) {
        if (image != null) {
            // Only the first non-null image becomes originalBitmap; undo, redo and processImage
            // always go back to it.
            if (originalBitmap == null) {
                originalBitmap = image.copy(image.getConfig(), true);
            }
            bitmapWidth = image.getWidth();
            bitmapHeight = image.getHeight();
            // A fresh bitmap is made on every call, so the passed image is never drawn into and
            // any earlier maskCanvas is dropped.
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, image.getConfig());
            maskCanvas = new Canvas();
            maskCanvas.setBitmap(bitmap);
            maskCanvas.drawBitmap(image, 0, 0, null);

            if (touchEnabled) {
                setTouchEnabled(touchEnabled);
            }
            super.setImageBitmap(bitmap);
        }
    }

    public void setMODE(int newMode) {
        this.mode = newMode;

        // Leaving touch mode recycles handleBitmap, which also stops startBoundaryFill from
        // running.
        if (newMode != modeTouch) {
            if (handleBitmap != null) {
                try {
                    handleBitmap.recycle();
                } catch (RuntimeException rte) {
                    rte.printStackTrace();
                }

                handleBitmap = null;
            }
        }

        // Leaving lasso mode abandons an unconfirmed lasso and frees its backup.
        if (newMode != modeLasso) {
            pathReady = true;

            lassoPending = false;
            if (lassoBackup != null) {
                try {
                    lassoBackup.recycle();
                } catch (RuntimeException rte) {
                    rte.printStackTrace();
                }
                lassoBackup = null;
            }
        }
    }

    public void setOffset(int value) {
        this.offset = value;
        // With a display density of 2 and scale 2, value 200 gives 400 px / 2 = 200 px.
        handleOffsetPx = (int) scaledValue(DensityUtils.dpToPx(context, (value)), scale);
        needsReset = true;
    }

    public void setRadius(int value) {
        // value is in dp; baseBrushSize keeps the unscaled pixels and brushSize the scaled ones.
        baseBrushSize = DensityUtils.dpToPx(getContext(), value);
        brushSize = (int) scaledValue(baseBrushSize, scale);
        needsReset = true;
    }

    public void setShaderView(ShaderView spv) {
        this.shaderView = spv;
    }

    /**
     * Here the value is only stored and logged with whether the latest change was a colour pick.
     */
    public void setThreshold(int value) {
        this.threshold = value;
        if (currentIndex >= 0) {
            int lastMode = (Integer) modes.get(currentIndex);
            Log.i("testings", " Threshold " + value + "  " + (lastMode == modeTouch));
        }
    }

    public int threshold = 30;

    public void setUndoRedoListener(ToggleListener listener) {
        undoListener = listener;
    }

}
