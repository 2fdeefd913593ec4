/*
 * Wires the layout's tool buttons, three seek bars and the square-brush check box to one
 * PhotoCutView, which is created in code and added to the frame only after layout. The view
 * answers through the listener interfaces this activity implements: undo and redo counts relabel
 * the two buttons, a closed lasso asks which side to erase, and the end of the automatic cut
 * dismisses its progress dialog. croppedBitmap must be set before the activity starts, because the
 * posted layout step scales it; Done stores the result in erasedBitmap before it starts the next
 * screen.
 */
package com.ixrarix.cut.paste.photo.editor.easers;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.ixrarix.cut.paste.photo.editor.R;
import com.ixrarix.cut.paste.photo.editor.utils.BitmapUtils;

/**
 * The cut-out: edits croppedBitmap in a PhotoCutView by automatic cut, eraser, lasso, colour pick
 * and restore, with undo and redo, and hands the result (erasedBitmap) to Eraser_act_fether. Two
 * fingers zoom and move the picture; a ShaderView over it is the magnifier.
 */
public class Eraser_act_maineraser extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, ToggleListener,
        IntEventListener, FinishListener {
    /** The picture to cut out, set by Eraser_act_cropphoto. */
    static Bitmap croppedBitmap;
    /** The cut-out, read by Eraser_act_fether. */
    static Bitmap erasedBitmap;
    /** The picture as shown, which the restore brush (PhotoCutView mode 4) paints back. */
    static BitmapShader brushShader;
    /**
     * The four tool buttons that share the selected highlight; undo, redo, done and auto are not
     * in it, so pressing them never moves the highlight.
     */
    private static final int[] TOOLS = {R.id.eraseerase, R.id.eraselasso, R.id.erasecolor, R.id.eraserestore};

    PhotoCutView cutView;
    FrameLayout cutFrame;
    Button undoButton, redoButton;
    SeekBar sizeBar, offsetBar, thresholdBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maineraser);
        cutFrame = (FrameLayout) findViewById(R.id.eraseframe);
        undoButton = (Button) findViewById(R.id.eraseundo);
        redoButton = (Button) findViewById(R.id.eraseredo);
        // One listener serves all eight buttons; onClick tells them apart by id, and it takes any
        // id the first four branches miss as a tool.
        for (int id : new int[]{R.id.eraseundo, R.id.eraseredo, R.id.erasedone, R.id.eraseauto,
                R.id.eraseerase, R.id.eraselasso, R.id.erasecolor, R.id.eraserestore}) {
            findViewById(id).setOnClickListener(this);
        }
        // The view must exist before the seek bars are set up, because setProgress calls
        // onProgressChanged, which passes the value straight to cutView.
        cutView = new PhotoCutView(this);
        cutView.setUndoRedoListener(this);
        cutView.setActionListener(this);
        ShaderView shaderView = new ShaderView(this);
        cutView.setShaderView(shaderView);
        ((FrameLayout) findViewById(R.id.erasearea)).addView(shaderView);
        // Starting values for brush size, offset and threshold, which the listener passes on to
        // cutView.
        sizeBar = seekBar(R.id.erasesize, 18);
        offsetBar = seekBar(R.id.eraseoffset, 50);
        thresholdBar = seekBar(R.id.erasethreshold, 30);
        ((CheckBox) findViewById(R.id.erasesquare)).setOnCheckedChangeListener(this);
        // Both buttons start disabled and read Undo (0) and Redo (0) until the view reports a
        // history.
        onFirstToggled(false, 0);
        onSecondToggled(false, 0);
        // Selecting the eraser through onClick both highlights its button and sets mode 1.
        onClick(findViewById(R.id.eraseerase));
        // The view shows the picture at 1:1 (a touch is a pixel), so the picture is fitted to
        // the frame once that is laid out.
        cutFrame.post(new Runnable() {
            @Override
            public void run() {
                Bitmap picture = BitmapUtils.scaleToFit(croppedBitmap, cutFrame.getWidth(), cutFrame.getHeight());
                brushShader = new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                cutView.setImageBitmap(picture);
                // The view is exactly the picture's size and is centred in the frame, so its
                // coordinates match the bitmap's pixels.
                cutFrame.addView(cutView, new FrameLayout.LayoutParams(picture.getWidth(), picture.getHeight(), Gravity.CENTER));
            }
        });
    }

    private SeekBar seekBar(int id, int progress) {
        SeekBar bar = (SeekBar) findViewById(id);
        bar.setOnSeekBarChangeListener(this);
        bar.setProgress(progress);
        return bar;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.eraseundo) {
            cutView.undo();
        } else if (id == R.id.eraseredo) {
            cutView.redo();
        } else if (id == R.id.erasedone) {
            // The static is written before startActivity, so the next screen finds the result when
            // it starts.
            erasedBitmap = cutView.getFinalBitmap();
            startActivity(new Intent(this, Eraser_act_fether.class));
        } else if (id == R.id.eraseauto) {
            // Edits wait until the automatic cut is done and its dialog is gone
            cutView.setTouchEnabled(false);
            // Indeterminate and not cancelable (the true, false arguments), so the user cannot
            // close it; onFinished dismisses it when the cut ends.
            cutView.progressDialog = ProgressDialog.show(this, null, "Removing the background...", true, false);
            cutView.progressDialog.setOnDismissListener(new MainEraserDismissListener(this));
            // This activity goes in twice, once as the host and once as the listener that is told
            // when the cut is done.
            cutView.processImage(this, this);
        } else {
            for (int tool : TOOLS) {
                findViewById(tool).setBackgroundResource(tool == id ? R.color.clrcod11 : R.drawable.btnslecotres);
            }
            // Modes: 1 eraser, 3 lasso
            cutView.setMODE(id == R.id.eraseerase ? 1 : id == R.id.eraselasso ? 3
                    : id == R.id.erasecolor ? cutView.modeTouch : cutView.modeShader);
            cutView.invalidate();
        }
    }

    @Override
    public void onFinished() {
        // Runs when the automatic cut has been applied; ProcessCallback posts it to the UI thread,
        // where dialog calls must run.
        cutView.progressDialog.dismiss();
    }

    /**
     * Touch was turned off when the automatic cut began, and only this method turns it back on.
     */
    void onDialogDismissed(DialogInterface dialog) {
        cutView.setTouchEnabled(true);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (bar.getId() == R.id.erasesize) {
            // A bar at 0 still gives a radius of 1.
            cutView.setRadius(Math.max(1, progress));
        } else if (bar.getId() == R.id.eraseoffset) {
            cutView.setOffset(progress);
        } else {
            cutView.setThreshold(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    /**
     * A new threshold applies again the last colour pick, while that is the last edit.
     */
    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // For example, with three history entries and currentIndex 2 the last colour pick is
        // filled again; after one undo currentIndex is 1 and nothing happens.
        if (bar == thresholdBar && cutView.getLastChangeMode() == cutView.modeTouch
                && cutView.currentIndex == cutView.paths.size() - 1) {
            cutView.startBoundaryFill();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        cutView.setSquareBrush(checked);
    }

    @Override
    public void onFirstToggled(boolean enabled, int count) {
        undoButton.setEnabled(enabled);
        undoButton.setText("Undo (" + count + ")");
    }

    @Override
    public void onSecondToggled(boolean enabled, int count) {
        redoButton.setEnabled(enabled);
        redoButton.setText("Redo (" + count + ")");
    }

    /**
     * Touch actions of the view: nothing to do here.
     */
    @Override
    public void onFirstValueChanged(int action) {
    }

    /**
     * 5: a lasso was closed; ask which side to erase. Other values are the mode after an edit.
     */
    @Override
    public void onSecondValueChanged(int value) {
        if (value == 5) {
            new AlertDialog.Builder(this).setMessage("Erase inside or outside the path?")
                    .setPositiveButton("Inside", (dialog, which) -> cutView.finishLasso(true))
                    .setNegativeButton("Outside", (dialog, which) -> cutView.finishLasso(false))
                    .show();
        }
    }
}
