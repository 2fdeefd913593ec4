// Stand-in for the AmbilWarna colour picker library: a dialog built in code with a preview swatch
// and hue, saturation and value sliders (plus alpha when asked). OK hands the chosen colour to
// onOk; Cancel or Back calls onCancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final View swatch;
    /** Hue 0..360, saturation and value 0..1, as Color.HSVToColor takes them. */
    private final float[] hsv = new float[3];
    private int alpha;

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        this(context, color, false, listener);
    }

    /** Without alpha support the colour handed back is opaque. */
    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
                            final OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        alpha = supportsAlpha ? Color.alpha(color) : 0xff;

        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        swatch = new View(context);
        layout.addView(swatch, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
        // Plain seek bars here, where the library shows a hue strip and a saturation-value square;
        // hue moves in whole degrees, saturation and value in steps of 0.01.
        addSlider(context, layout, "Hue", 360, Math.round(hsv[0]), 0);
        addSlider(context, layout, "Saturation", 100, Math.round(hsv[1] * 100), 1);
        addSlider(context, layout, "Value", 100, Math.round(hsv[2] * 100), 2);
        if (supportsAlpha) {
            addSlider(context, layout, "Alpha", 255, alpha, 3);
        }
        updateSwatch();

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    private int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void updateSwatch() {
        swatch.setBackgroundColor(getColor());
    }

    /** channel: 0 hue, 1 saturation, 2 value, 3 alpha. */
    private void addSlider(Context context, LinearLayout layout, String label, int max,
                           int progress, final int channel) {
        TextView text = new TextView(context);
        text.setText(label);
        layout.addView(text);
        SeekBar slider = new SeekBar(context);
        slider.setMax(max);
        slider.setProgress(progress);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (channel == 3) {
                    alpha = value;
                } else {
                    hsv[channel] = channel == 0 ? value : value / 100f;
                }
                updateSwatch();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(slider);
    }
}
