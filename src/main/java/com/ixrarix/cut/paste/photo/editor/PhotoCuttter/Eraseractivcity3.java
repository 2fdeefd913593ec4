/*
 * Cut-out editor that builds an EraserImageView in code and connects it to the tool buttons and
 * the three bars; the view in turn reports undo and redo counts and a closed lasso back to it. The
 * cropped bitmap from Eraseractivcity1 is fitted to the frame only after layout, then added to the
 * holder at exactly that size. Done hands the view's final bitmap to Photoeditor7 through a static
 * field and AppState.fromEraser, then closes this screen.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.ixrarix.cut.paste.photo.editor.AppState;
import com.ixrarix.cut.paste.photo.editor.PhotoMixer.Photoeditor7;
import com.ixrarix.cut.paste.photo.editor.R;
import com.ixrarix.cut.paste.photo.editor.easers.ToggleListener;
import com.ixrarix.cut.paste.photo.editor.utils.BitmapUtils;

/**
 * The cut-out: the part cropped in Eraseractivcity1 in an EraserImageView, with the tools erase,
 * magic wand, lasso, restore and zoom, the size, offset and threshold bars, undo and redo with
 * their counts, and Done, which opens the cut-out in the blend editor.
 */
public class Eraseractivcity3 extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, ToggleListener, EraserActionListener {
    /** The finished cut-out, read by Photoeditor7 when AppState.fromEraser is 1. */
    public static Bitmap resultBitmap;
    /**
     * It is created in onCreate but only receives its bitmap in the runnable posted after layout.
     */
    EraserImageView eraserView;
    /** The lasso choice, shown when a lasso closes and faded out when another tool is picked. */
    View bottomLayout;
    Button undoButton, redoButton;
    SeekBar sizeBar, offsetBar, thresholdBar;
    /** The tool buttons, in the order of the view's modes 1 to 4, then zoom (mode 0). */
    Button[] tools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eraser_main);
        bottomLayout = findViewById(R.id.lassoBar);
        undoButton = (Button) findViewById(R.id.undoButton);
        redoButton = (Button) findViewById(R.id.redoButton);
        sizeBar = (SeekBar) findViewById(R.id.sizeBar);
        offsetBar = (SeekBar) findViewById(R.id.offsetBar);
        thresholdBar = (SeekBar) findViewById(R.id.thresholdBar);
        // The order of this array is what maps a button to its mode in onClick.
        tools = new Button[] { (Button) findViewById(R.id.toolErase), (Button) findViewById(R.id.toolWand),
                (Button) findViewById(R.id.toolLasso), (Button) findViewById(R.id.toolRestore),
                (Button) findViewById(R.id.toolZoom) };
        for (View v : new View[] { undoButton, redoButton, findViewById(R.id.doneButton),
                findViewById(R.id.keepInside), findViewById(R.id.keepOutside), tools[0], tools[1], tools[2],
                tools[3], tools[4] }) {
            v.setOnClickListener(this);
        }
        sizeBar.setOnSeekBarChangeListener(this);
        offsetBar.setOnSeekBarChangeListener(this);
        thresholdBar.setOnSeekBarChangeListener(this);

        // The view is created before the listeners, the bar values and selectTool, since all of
        // them call into it.
        eraserView = new EraserImageView(this);
        eraserView.setUndoRedoListener(this);
        eraserView.setActionListener(this);
        // The bars' starting positions from the layout become the view's starting radius, offset
        // and threshold, so the two agree before any drag.
        eraserView.setRadius(sizeBar.getProgress());
        eraserView.setOffset(offsetBar.getProgress());
        eraserView.setThreshold(thresholdBar.getProgress());
        selectTool(tools[0], 1);
        // The picture is fitted to the frame once it is laid out, one bitmap pixel to one view
        // pixel, as the view edits at touch coordinates.
        final View frame = findViewById(R.id.eraserFrame);
        // Before layout the frame measures 0 × 0, so post defers the fit until its size is known.
        frame.post(new Runnable() {
            @Override
            public void run() {
                Bitmap fitted = BitmapUtils.scaleToFit(Eraseractivcity1.croppedBitmap, frame.getWidth(),
                        frame.getHeight());
                ((FrameLayout) findViewById(R.id.eraserHolder)).addView(eraserView,
                        new FrameLayout.LayoutParams(fitted.getWidth(), fitted.getHeight()));
                eraserView.setImageBitmap(fitted);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.undoButton) {
            eraserView.undo();
        } else if (id == R.id.redoButton) {
            eraserView.redo();
        } else if (id == R.id.keepInside) {
            eraserView.finishLasso(false);
        } else if (id == R.id.keepOutside) {
            eraserView.finishLasso(true);
        } else if (id == R.id.doneButton) {
            // The result must be in place, and fromEraser set to 1, before Photoeditor7 starts and
            // reads them; finish removes this screen so back does not return to it.
            resultBitmap = eraserView.getFinalBitmap();
            AppState.fromEraser = 1;
            startActivity(new Intent(this, Photoeditor7.class));
            finish();
        } else {
            for (int i = 0; i < tools.length; i++) {
                if (tools[i] == v) {
                    // (i + 1) % 5 turns indexes 0 to 3 into modes 1 to 4, and index 4, zoom, into
                    // mode 0.
                    selectTool(v, (i + 1) % 5);
                }
            }
        }
    }

    /** Puts the view in mode (0 zoom only, 1 erase, 2 wand, 3 lasso, 4 restore) and marks the tool. */
    void selectTool(View tool, int mode) {
        eraserView.setMode(mode);
        for (Button b : tools) {
            // Every tool is reset each time, so exactly one button shows the selected colour.
            b.setBackgroundResource(b == tool ? R.color.clrcod11 : R.drawable.btnslecotres);
        }
        // Any tool choice fades the lasso choice out over 300 ms; HideAfterAnimationListener is
        // given this activity for when the fade ends.
        if (bottomLayout.getVisibility() == View.VISIBLE) {
            Animation fade = new AlphaAnimation(1, 0);
            fade.setDuration(300);
            fade.setAnimationListener(new HideAfterAnimationListener(this));
            bottomLayout.startAnimation(fade);
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (bar == sizeBar) {
            eraserView.setRadius(progress);
        } else if (bar == offsetBar) {
            eraserView.setOffset(progress);
        } else {
            eraserView.setThreshold(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // The bars act as they move and, for the threshold, when let go.
    }

    /** A new threshold redoes the last edit when it was the magic wand's. */
    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Releasing the threshold bar re-runs the fill only when the view's last change was a wand
        // fill; after an erase or a lasso, nothing re-runs.
        if (bar == thresholdBar && eraserView.getLastChangeMode() == eraserView.magicWandMode) {
            eraserView.startFill();
        }
    }

    /** Undo: whether there is a step, and how many. */
    @Override
    public void onFirstToggled(boolean enabled, int count) {
        undoButton.setEnabled(enabled);
        // The count reaches the button text, for example "Undo 3" with three steps available.
        undoButton.setText("Undo " + count);
    }

    /** Redo: whether there is a step, and how many. */
    @Override
    public void onSecondToggled(boolean enabled, int count) {
        redoButton.setEnabled(enabled);
        redoButton.setText("Redo " + count);
    }

    /** 5: a lasso has closed, so the choice of the part to keep is shown. */
    @Override
    public void onModeChanged(int mode) {
        // Only mode 5 shows the bar; other mode reports do nothing here, and hiding is left to
        // selectTool.
        if (mode == 5) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchAction(int action) {
        // Nothing to do: the tools act in the view itself.
    }
}
