/*
 * Custom image view that edits a working copy of the loaded bitmap through drawCanvas. It keeps a
 * first copy, originalBitmap, which undo, redo and the pattern brush read from. Single-pointer
 * touches are routed by currentMode. Brush and pattern strokes are drawn into the bitmap on
 * release; the lasso builds a path closed back to its start, which finishLasso applies; the magic
 * wand samples one pixel and starts a MagicWandTask. Each committed edit is inserted after
 * currentIndex in the parallel history lists, undo and redo rebuild the bitmap from originalBitmap
 * and replay entries 0..currentIndex, and events not returned early also go to a
 * MultiTouchDetector that moves and scales the parent view.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.DensityUtils;
import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.MultiTouchDetector;
import com.ixrarix.cut.paste.photo.editor.easers.ToggleListener;

import java.util.ArrayList;
import java.util.Vector;

/**
 * ImageView that erases pixels of a private working bitmap by brush, magic wand or lasso, and
 * paints them back from the original with the pattern brush.
 * Each edit is stored in the parallel lists paths, brushSizes, modes, pointLists and lassoFlags,
 * which must stay the same length and share one index.
 */
@SuppressLint({ "DrawAllocation", "ClickableViewAccessibility" })
public class EraserImageView extends ImageView implements View.OnTouchListener {
    // Working bitmap that drawCanvas draws into and the view displays; setImageBitmap creates a
    // new one on every call.
    Bitmap bitmap = null;
    // Only kept in magic wand mode: setMode recycles it for any other mode, and startFill does
    // nothing while it is null.
    Bitmap tempBitmap = null;
    // Copy of bitmap taken just before a new lasso is applied, so finishLasso can reapply the same
    // path with the other inside or outside choice; recycled when leaving lasso mode.
    Bitmap snapshotBitmap = null;

    // Mode codes: 1 brush erase, 2 magic wand, 3 lasso, 4 pattern restore, 0 none; onTouch also
    // reports 5 to the action listener when a lasso closes.
    private int brushMode = 1;
    private int lassoMode = 3;
    int currentMode = 1;
    private int noneMode = 0;
    private int patternMode = 4;
    int magicWandMode = 2;
    public Point touchPoint;
    int imageWidth;
    int imageHeight;
    int threshold = 30;
    // Cursor position in view coordinates, already moved up by circleOffset so the marked point
    // sits above the finger.
    float touchX = 100;
    float touchY = 100;
    ArrayList brushSizes = new ArrayList();
    // Starts as 18 and is converted with dpToPx in initPaints; after applyScale or setRadius it is
    // baseBrushSize divided by scale.
    int brushSize = 18;
    // The initializer copies the unconverted 18, so initPaints must reassign this after converting
    // brushSize.
    private int baseBrushSize = brushSize;
    ArrayList paths = new ArrayList();

    Canvas drawCanvas;
    // Index of the last applied history entry; -1 means no edits are applied, and entries after it
    // are redo history.
    int currentIndex = -1;
	// Set when a lasso finger lifts; finishLasso only acts while it is true, and undo, redo and
	// leaving lasso mode reset it.
	private boolean lassoClosed = false;
	// While false in lasso mode, onDraw draws the dashed lasso preview.
	private boolean previewIdle=true;
    Path strokePath = new Path();
    Paint strokePaint = new Paint();
    Paint dashPaint = new Paint();
    int strokeWidth = DensityUtils.dpToPx(getContext(), 2);
    // Last inside or outside choice; brush entries also store it, but replay only reads it for
    // lasso entries.
    boolean lassoInside = true;
    // Set before a fill or magic wand task starts; while true, no new task is started here.
    boolean fillRunning = false;
    boolean modified = false;

    // True from a lasso touch-down until finishLasso records it, which tells finishLasso whether
    // to add a new entry or reapply the current one.
    private boolean lassoStarted = false;

    public boolean scaleEnabled = true;
    public boolean rotateEnabled = true;
    private boolean touchEnabled = true;
    // Set on every brush or pattern touch so the next onDraw draws currentStroke into the bitmap.
    private boolean brushPending = false;
    public boolean moveEnabled = true;
	Path lassoPath = new Path();
    ArrayList lassoFlags = new ArrayList();
    Context context;
    public float maxScale = 8f;
    public float minScale = .5f;
    ArrayList modes = new ArrayList();
    // Vertical gap in px between finger and cursor at the current zoom, derived from offset.
    private int circleOffset = 200;
    // Offset in dp, converted to px and divided by scale to give circleOffset.
    private int offset = 200;
    Paint circlePaint = new Paint();
    Paint brushPaint = new Paint();
    public ProgressDialog progressDialog = null;
    float scale = 1.0f;
    Path currentStroke = new Path();

    private int cursorRadius = 18;
    private int baseCursorRadius = cursorRadius;
    // Static, so the last picked color is shared by every instance; startFill reads it.
    private static int pickedColor;
    // Set by setOffset and setRadius so the next onDraw skips drawing the pending stroke; onDraw
    // clears it.
    boolean refreshPending = false;
    private MultiTouchDetector multiTouchDetector;
    ToggleListener undoRedoListener;
    EraserActionListener actionListener;
	// Replay expects a Vector of Points for magic wand entries; brush, pattern and lasso entries
	// get null here.
	ArrayList pointLists = new ArrayList();
	// Copy of the first non-null bitmap passed to setImageBitmap; later calls never replace it.
	private Bitmap originalBitmap;
	// Lasso start point, used to close the path on release.
	float startX,startY;
 
    // create brush paint
    private Paint createBrushPaint(int mode, int width) {
        // Replaces the shared brushPaint field and returns it. Brush mode clears pixels with
        // CLEAR; pattern mode paints originalBitmap back through a shader at the same positions,
        // so the stroke restores the original content under it.
        brushPaint = new Paint();
        brushPaint.setAlpha(0);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setAntiAlias(true);
        brushPaint.setStrokeWidth(width);
        if (mode == brushMode) {
            brushPaint.setColor(Color.TRANSPARENT);
            brushPaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
        }
        if (mode == patternMode) {

            brushPaint.setColor(Color.WHITE);
            brushPaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        }

        return brushPaint;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPaints(Context context) {
        // The detector's listener moves and scales this view's parent through transformView.
        multiTouchDetector = new MultiTouchDetector(new ScaleRotateListener(this));
        this.context = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        // brushSize is converted first and then copied into baseBrushSize, so later zoom changes
        // divide the px value.
        brushSize = DensityUtils.dpToPx(getContext(), brushSize);
        baseBrushSize = brushSize;
        cursorRadius = DensityUtils.dpToPx(getContext(), 50);
        baseCursorRadius = DensityUtils.dpToPx(getContext(), 50);
        brushPaint.setAlpha(0);
        brushPaint.setColor(Color.TRANSPARENT);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
        brushPaint.setAntiAlias(true);
        // scale is still 1 here, so the stroke width equals baseBrushSize.
        brushPaint.setStrokeWidth(scaleDown(baseBrushSize, scale));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.RED);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeWidth(scaleDown(strokeWidth, scale));
        
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.RED);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeJoin(Paint.Join.MITER);
        dashPaint.setStrokeWidth(scaleDown(strokeWidth, scale));
  	  // Dashes of 10 px with 20 px gaps for the lasso preview.
  	  DashPathEffect s=  	  new DashPathEffect(new float[]{10,20}, 0);
  	  dashPaint.setPathEffect(s);

   }

    // apply the Lasso path to canvas
  
	@SuppressLint("ShowToast")
	private void applyLasso(Path path, boolean inside) {
		Log.i("testings", inside + " New PAth false " + path.isEmpty());
		// A transparent source drawn with SRC_IN leaves zero alpha wherever the path is filled, so
		// the region inside the lasso is erased and everything outside stays.
		if (inside) {// Inside Path
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(Color.TRANSPARENT);
			paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
			drawCanvas.drawPath(path, paint);
		} else {// Outside Path
			// Keeps only the pixels inside the path: the content is copied, the canvas cleared,
			// the path filled as an opaque mask, and the copy drawn back with SRC_IN so it
			// survives only where the mask is.
			Bitmap tmpBmp = bitmap.copy(bitmap.getConfig(), true);
			Canvas cantmp = new Canvas(tmpBmp);
			cantmp.drawBitmap(bitmap, 0, 0, null);
			drawCanvas.drawColor(noneMode, Mode.CLEAR);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			drawCanvas.drawPath(path, paint);
			paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
			drawCanvas.drawBitmap(tmpBmp, 0, 0, paint);
			tmpBmp.recycle();
		}
		// Hides the dashed preview once the lasso is applied.
		previewIdle=true;
	}
    
    
    public EraserImageView(Context context) {
		super(context);
        initPaints(context);
    }

    // Moves the view by the given delta, mapped through its current matrix.
	@SuppressLint("NewApi")
	private static void translateView(View view, float dx, float dy) {
        // mapVectors applies the matrix without its translation, so the shift follows the view's
        // scale and rotation; at scale 2 a delta of 10 moves the view by 20.
        float[] vector = new float[] { dx, dy };
		view.getMatrix().mapVectors(vector);
		view.setTranslationX(view.getTranslationX() + vector[0]);
		view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @SuppressLint("NewApi")
	void transformView(View view, TransformState param) {

        // Keep the view in place while moving its pivot, then move it and
        // scale it within the allowed range.
		setPivotKeepPosition(view, param.pivotX, param.pivotY);
		translateView(view, param.deltaX, param.deltaY);
        // Multiplies the current scale by the gesture factor and clamps it; e.g. 7 * 1.5 = 10.5 is
        // cut to maxScale 8.
        float scale = view.getScaleX() * param.deltaScale;
		scale = Math.max(param.minimumScale, Math.min(param.maximumScale, scale));
		view.setScaleX(scale);
		view.setScaleY(scale);
		// Divides brush and cursor sizes by the new scale so they keep their size on screen.
		applyScale(scale);
        invalidate();
    }

    // sets the pivot of the view while maintaining its current location.
	@SuppressLint("NewApi")
	private static void setPivotKeepPosition(View view, float pivotX, float pivotY) {
		if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
			// Maps the view's origin before and after the pivot change and subtracts the
			// difference from the translation, so the view does not jump.
			float[] pos = new float[] { 0, 0 };
			view.getMatrix().mapPoints(pos);
			view.setPivotX(pivotX);
			view.setPivotY(pivotY);
			float[] newPos = new float[] { 0, 0 }; // temp array for
													// next mapping
			view.getMatrix().mapPoints(newPos);

			float dx = newPos[0] - pos[0];
			float dy = newPos[1] - pos[1];

			view.setTranslationX(view.getTranslationX() - dx);
			view.setTranslationY(view.getTranslationY() - dy);
		}
    }

    // Converts an on-screen length to a length at the current zoom; e.g. 36 at scale 2 gives 18.0.
    public float scaleDown(int size, float scale) {
        return size / scale;
    }

    // Find Pixel Index in array from corresponding row and column
    public int pixelIndex(int x, int y, int width) {
        // Row-major index; e.g. (3, 2) in width 10 gives 23.
        return x + y * width;
    }

    // Start a fill task with the last picked color
    public void startFill() {
        // Starts only while a magic wand temp bitmap exists and no task is running, using the
        // color picked by the last wand tap.
        if (tempBitmap != null)

        {
            if (!fillRunning) {
                fillRunning = true;
                FloodFillTask ffTask = new FloodFillTask(EraserImageView.this, pickedColor);
                ffTask.execute();

            }
        }
    }

    // Rescale brush, cursor and offset for the current zoom
    public void applyScale(float scale) {
		Log.i("testings","Scale "+scale+"  Brushsize  "+brushSize);
        this.scale = scale;
        // Sizes come from the base values, not the current ones, so repeated calls do not
        // compound; e.g. base 36 at scale 1.5 gives 24.
        brushSize = (int) scaleDown(baseBrushSize, scale);
        cursorRadius = (int) scaleDown(baseCursorRadius, scale);
        circleOffset = (int) scaleDown(DensityUtils.dpToPx(context, offset), scale);
    }

    public void setMode(int mode) {
        currentMode = mode;
        // Leaving magic wand mode recycles tempBitmap; leaving lasso mode drops the preview, the
        // closed flag and the lasso snapshot.
        if (mode != magicWandMode && tempBitmap != null) {
            tempBitmap.recycle();
            tempBitmap = null;
        }
        if (mode != lassoMode) {
			previewIdle=true;
            lassoClosed = false;
            if (snapshotBitmap != null) {
                snapshotBitmap.recycle();
                snapshotBitmap = null;
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public void setTouchEnabled(boolean status) {
        touchEnabled = status;
        if (status) {
            setOnTouchListener(this);
        } else {
            setOnTouchListener(null);
        }
    }

    // UNDO
    public void undo() {

        lassoClosed = false;
        // Resets the working bitmap and drawCanvas from originalBitmap before any replay, even
        // when there is nothing to undo.
        setImageBitmap(originalBitmap);
		Log.i("testings", "Performing UNDO Curindx " + currentIndex + "  " + paths.size());
        // The index drops by one and entries 0..currentIndex are redrawn; e.g. with 3 entries at
        // index 2, undo replays entries 0 and 1 and leaves entry 2 for redo.
        if (currentIndex >= 0) {

            currentIndex--;

            replayHistory();

			Log.i("testings", " Curindx " + currentIndex + "  " + paths.size());
            if (undoRedoListener != null) {
                // The first toggle gets the number of applied edits, the second the number that
                // can be redone.
                undoRedoListener.onFirstToggled(true, currentIndex + 1);
                undoRedoListener.onSecondToggled(true, modes.size() - (currentIndex + 1));
            }
            // No applied edits remain, so undo is reported as unavailable.
            if (currentIndex < 0) {
                if (undoRedoListener != null) {
                    undoRedoListener.onFirstToggled(false, currentIndex + 1);
                }
            }
        }

    }

	@SuppressLint("ShowToast")
	public void finishLasso(final boolean inside) {
        // May be called again for the same closed path to switch between keeping and erasing its
        // inside.
        lassoInside = inside;
		if (lassoClosed) {
			Log.i("testings", " draw lassso   on up ");
			// A fresh lasso snapshots the bitmap, applies the path and inserts one entry after
			// currentIndex; a repeat call restores the snapshot, reapplies the path and only
			// updates the current entry's flag.
			if (lassoStarted) {
				snapshotBitmap = bitmap.copy(bitmap.getConfig(), true);
				applyLasso(lassoPath, lassoInside);
				// The path is copied so later changes to lassoPath do not alter history.
				paths.add(currentIndex + 1, new Path(lassoPath));
				brushSizes.add(currentIndex + 1, brushSize);
				modes.add(currentIndex + 1, currentMode);
				pointLists.add(currentIndex + 1, null);
				lassoFlags.add(currentIndex + 1, lassoInside);
				currentIndex++;
				clearRedoHistory();
				invalidate();
				lassoStarted = false;
			} else {
				Log.i("testings", " New PAth false ");
				// originalBitmap is kept, since setImageBitmap only copies the first bitmap it
				// gets.
				setImageBitmap(snapshotBitmap);
				applyLasso(lassoPath, lassoInside);
				lassoFlags.set(currentIndex, lassoInside);
			}

		} else {
			Toast.makeText(context, "Please Draw a closed path!!!", Toast.LENGTH_SHORT).show();
		}
	}

    // REDO
    public void redo() {

        lassoClosed = false;
		Log.i("testings", (currentIndex + 1 >= paths.size()) + " Curindx " + currentIndex + " " + paths.size());
		// Only runs when an undone entry exists; e.g. index 0 with 3 entries moves to 1 and
		// replays entries 0 and 1.
		if (currentIndex + 1 < paths.size()) {
            setImageBitmap(originalBitmap);
            currentIndex++;
            replayHistory();
            if (undoRedoListener != null) {
                undoRedoListener.onFirstToggled(true, currentIndex + 1);
                undoRedoListener.onSecondToggled(true, modes.size() - (currentIndex + 1));
            }

            // The last entry is now applied, so redo is reported as unavailable.
            if (currentIndex + 1 >= paths.size()) {
                if (undoRedoListener != null) {
                    undoRedoListener.onSecondToggled(false, modes.size() - (currentIndex + 1));
                }
            }

        }
    }

    // Clear Redo history if any change is made in middle of UNDOs
    void clearRedoHistory() {
        int size = paths.size();
		Log.i("testings", "ClearNextChange Curindx " + currentIndex + " Size " + size);
        // Removes at the same index while re-reading the size, so every entry after currentIndex
        // is dropped from all five lists; e.g. index 1 with 4 entries removes at index 2 twice.
        for (int indx = currentIndex + 1; size > indx; size = paths.size()) {

			Log.i("testings", " indx " + indx);
            paths.remove(indx);
            brushSizes.remove(indx);
            modes.remove(indx);
            pointLists.remove(indx);
            lassoFlags.remove(indx);

        }
        if (undoRedoListener != null) {
            undoRedoListener.onFirstToggled(true, currentIndex + 1);
            undoRedoListener.onSecondToggled(false, modes.size() - (currentIndex + 1));
        }
        if (actionListener != null) {
            actionListener.onModeChanged(currentMode);
        }
    }

    // Repeat history from the start to the current change
    private void replayHistory() {
        // Expects bitmap to have just been reset from originalBitmap; entries replay in order
        // because each edit acts on the result of the earlier ones.
        for (int i = 0; i <= currentIndex; i++) {
            if ((int) modes.get(i) == brushMode || (int) modes.get(i) == patternMode) {
                currentStroke = new Path((Path) paths.get(i));
                // Uses the stored width, so a replayed stroke matches the width it had when drawn.
                brushPaint = createBrushPaint((int) modes.get(i), (int) brushSizes.get(i));
                drawCanvas.drawPath(currentStroke, brushPaint);
                currentStroke.reset();
            }

            if ((int) modes.get(i) == magicWandMode) {
                Vector v = (Vector) pointLists.get(i);
                // Clears the stored pixel positions of this wand edit in one getPixels and
                // setPixels round trip; each Point must lie inside the image.
                int[] pixelArray = new int[imageWidth * imageHeight];
                bitmap.getPixels(pixelArray, 0, imageWidth, 0, 0, imageWidth, imageHeight);
                for (int index = 0; index < v.size(); index++) {
                    Point p = (Point) v.get(index);
                    pixelArray[pixelIndex(p.x, p.y, imageWidth)] = Color.TRANSPARENT;
                }
                bitmap.setPixels(pixelArray, 0, imageWidth, 0, 0, imageWidth, imageHeight);
            }
			if ((int) modes.get(i) == lassoMode) {
				Log.i("testings", " onDraw Lassoo ");
				applyLasso(new Path((Path) paths.get(i)), (boolean) lassoFlags.get(i));
			}

      }
    }

    // Copy of the edited bitmap
    public Bitmap getFinalBitmap() {
        // Bitmap.copy gives the caller a separate mutable bitmap, so later edits in the view do
        // not change it.
        return bitmap.copy(bitmap.getConfig(), true);
    }

    public int getLastChangeMode() {

        // 0 when no edits are applied, otherwise the mode of the last applied entry.
        return currentIndex < 0 ? noneMode : (Integer) this.modes.get(currentIndex);
    }

    public int getOffset() {

        return offset;
    }

    // On canvas draw
    @Override
    @SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        if (drawCanvas != null) {
            // Draws the in-progress stroke into the bitmap, which is how a stroke appears while
            // the finger moves; skipped once after a size or offset change.
            if (!refreshPending && brushPending) {
                brushPaint = createBrushPaint(currentMode, brushSize);
                if (currentStroke != null) {
                    drawCanvas.drawPath(currentStroke, brushPaint);
                }
                brushPending = false;
            }
            // Wand and lasso cursors: a ring of cursorRadius / 2 at the target, a dot circleOffset
            // below it at the finger, and crosshair lines.
            if (currentMode == magicWandMode) {
                circlePaint = new Paint();
                circlePaint.setColor(Color.RED);
                strokePaint.setStrokeWidth(scaleDown(strokeWidth, scale));
                canvas.drawCircle(touchX, touchY, cursorRadius / 2, strokePaint);
                canvas.drawCircle(touchX, touchY + circleOffset,
                        scaleDown(DensityUtils.dpToPx(getContext(), 7), scale), circlePaint);
                circlePaint.setStrokeWidth(scaleDown(DensityUtils.dpToPx(getContext(), 1), scale));
                canvas.drawLine(touchX - cursorRadius / 2, touchY, touchX + cursorRadius / 2, touchY, circlePaint);
                canvas.drawLine(touchX, touchY - cursorRadius / 2, touchX, touchY + cursorRadius / 2, circlePaint);
				previewIdle=true;
			} if (currentMode == lassoMode) {
                circlePaint = new Paint();
                circlePaint.setColor(Color.RED);
                strokePaint.setStrokeWidth(scaleDown(strokeWidth, scale));
                canvas.drawCircle(touchX, touchY, cursorRadius / 2, strokePaint);

                canvas.drawCircle(touchX, touchY + circleOffset,
                        scaleDown(DensityUtils.dpToPx(getContext(), 7), scale), circlePaint);
                circlePaint.setStrokeWidth(scaleDown(DensityUtils.dpToPx(getContext(), 1), scale));
                canvas.drawLine(touchX - cursorRadius / 2, touchY, touchX + cursorRadius / 2, touchY, circlePaint);
                canvas.drawLine(touchX, touchY - cursorRadius / 2, touchX, touchY + cursorRadius / 2, circlePaint);
				// The dashed path shows the lasso while it is being drawn.
				if (!previewIdle) {
					dashPaint.setStrokeWidth(scaleDown(strokeWidth, scale));
					canvas.drawPath(lassoPath, dashPaint);
				}
			}
  

			// Brush cursor ring matches the brush width at the current zoom.
			if (currentMode == brushMode || currentMode == patternMode) {

                circlePaint = new Paint();
                circlePaint.setColor(Color.RED);
                strokePaint.setStrokeWidth(scaleDown(strokeWidth, scale));
                canvas.drawCircle(touchX, touchY, brushSize / 2, strokePaint);
                canvas.drawCircle(touchX, touchY + circleOffset,
                        scaleDown(DensityUtils.dpToPx(getContext(), 7), scale), circlePaint);
            }

            refreshPending = false;
        }
    }

    @Override
    @SuppressLint({ "ClickableViewAccessibility", "ShowToast" })
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		// Only single-pointer events edit; other events go straight to the gesture detector.
		if (event.getPointerCount() == 1) {
			if (actionListener != null) {
				actionListener.onTouchAction(event.getAction());
			}
			if (currentMode == magicWandMode) {
				previewIdle = false;
				touchX = event.getX();
				touchY = event.getY() - circleOffset;
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					invalidate();
					break;
				case MotionEvent.ACTION_UP:
					// Samples only inside the bitmap; a tap whose raised point falls outside
					// starts no task.
					if (touchX >= 0 && touchY >= 0 && touchX < bitmap.getWidth() && touchY < bitmap.getHeight()) {
						touchPoint = new Point((int) touchX, (int) touchY);
						pickedColor = bitmap.getPixel((int) touchX, (int) touchY);
						if (!fillRunning) {
							fillRunning = true;
							MagicWandTask mwTask = new MagicWandTask(EraserImageView.this, pickedColor);
							mwTask.execute();
						}
					}
					invalidate();
					break;
				case MotionEvent.ACTION_MOVE:
					invalidate();
					break;
				default:

				}
			}

			if (currentMode == lassoMode) {
				touchX = event.getX();
				touchY = event.getY() - circleOffset;

				switch (action) {

				case MotionEvent.ACTION_DOWN:
					lassoStarted = true;
					previewIdle=false;

                    startX = touchX;
                    startY = touchY;
					lassoPath = new Path();

					lassoPath.moveTo(touchX, touchY);
                    invalidate();
                    break;
				case MotionEvent.ACTION_UP:

					// Closes the path back to its start so it can be filled; the history entry is
					// added later by finishLasso.
					lassoPath.lineTo(touchX, touchY);

                    lassoPath.lineTo(startX, startY);
                    
                    lassoClosed =true;
                    invalidate();
                    
                    if (actionListener != null) {
						// Reports 5 once the lasso is closed.
						actionListener.onModeChanged(5);
                    }

					break;
				case MotionEvent.ACTION_MOVE:
					lassoPath.lineTo(touchX, touchY);
					invalidate();
					break;
				default:
					// Other actions are not consumed and skip the gesture detector.
					return false;
				}
            }
            if (currentMode == brushMode || currentMode == patternMode) {

                touchX = event.getX();
                touchY = event.getY() - circleOffset;
                brushPending = true;
                switch (action) {
                case MotionEvent.ACTION_DOWN:

                    brushPaint.setStrokeWidth(brushSize);
                    currentStroke = new Path();
					currentStroke.moveTo(touchX, touchY);
					strokePath.moveTo(touchX, touchY);
					invalidate();
					break;
				case MotionEvent.ACTION_UP:
					if (currentStroke != null) {
						strokePath.lineTo(touchX, touchY);
						currentStroke.lineTo(touchX, touchY);
						invalidate();
						// On release the stroke becomes a history entry after currentIndex, is
						// drawn into the bitmap and discarded; clearRedoHistory then drops any
						// undone entries.
						paths.add(currentIndex + 1, new Path(currentStroke));
						brushSizes.add(currentIndex + 1, brushSize);
						modes.add(currentIndex + 1, currentMode);
						pointLists.add(currentIndex + 1, null);
						lassoFlags.add(currentIndex + 1, lassoInside);
						drawCanvas.drawPath(currentStroke, createBrushPaint(currentMode, brushSize));
						currentStroke.reset();
						currentIndex++;
						clearRedoHistory();
						// null makes move and up events ignored until the next touch-down.
						currentStroke=null;
					}
					break;
				case MotionEvent.ACTION_MOVE:
					if (currentStroke != null) {
						Log.e("movetest", "In Action Move " + touchX + " " + touchY);
						strokePath.lineTo(touchX, touchY);
						currentStroke.lineTo(touchX, touchY);
						invalidate();
						modified = true;
                    }
                    break;
                default:
                    return false;
                }
            }

        }

        // The parent view is passed as the target, so the gesture moves and scales the container.
        multiTouchDetector.onTouchEvent((View) v.getParent(), event);
		invalidate();
		return true;
    }

    public void setActionListener(EraserActionListener eraserActionListener) {
        actionListener = eraserActionListener;
    }

    @Override
    @SuppressLint("ShowToast")
	public void setImageBitmap(Bitmap bm) {

        // Null is ignored. Every call draws bm into a new working bitmap of the same size and
        // config, which the view shows, so edits never change bm.
        if (bm != null) {
			if (originalBitmap == null) {
				originalBitmap = bm.copy(bm.getConfig(), true);
			}

            imageWidth = bm.getWidth();
            imageHeight = bm.getHeight();
            bitmap = Bitmap.createBitmap(imageWidth, imageHeight, bm.getConfig());
            drawCanvas = new Canvas();
            drawCanvas.setBitmap(bitmap);
            drawCanvas.drawBitmap(bm, 0, 0, null);
            // Registers this view as its own touch listener again after the bitmap changes.
            if (touchEnabled) {
                setTouchEnabled(touchEnabled);
            }
            super.setImageBitmap(bitmap);
        }
    }

    public void setOffset(int seekOffset) {
        offset = seekOffset;
		// Recomputes the px gap at the current zoom; e.g. at scale 2 the gap is half the converted
		// dp value.
		circleOffset = (int) scaleDown(DensityUtils.dpToPx(context, offset), scale);
        refreshPending = true;
    }

    public void setRadius(int sizeDp) {
        // Stores the unzoomed width and derives the current one, so later zoom changes keep the
        // chosen size on screen.
        baseBrushSize = DensityUtils.dpToPx(getContext(), sizeDp);
        brushSize = (int) scaleDown(baseBrushSize, scale);
        refreshPending = true;

    }

    public void setThreshold(int seekThreshold) {
		threshold = seekThreshold;
		if (currentIndex >= 0) {
			Log.i("testings", " Threshold " + threshold + "  " + (((int) modes.get(currentIndex)) == magicWandMode));
		}

    }

    public void setUndoRedoListener(ToggleListener listener) {
        undoRedoListener = listener;
    }
}
