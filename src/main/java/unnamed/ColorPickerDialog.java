/*
 * Builds its layout in code in onCreate: a preview strip, a hex label, three channel sliders and a
 * Select button. The constructor only records the starting red, green and blue. From onCreate on,
 * the sliders hold the colour, and every progress change repaints the preview and the label.
 * Select passes the colour to the callback, then dismisses the dialog unless autoClose was turned
 * off.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabevia.colorpicker.ColorPickerSeekbar;

/**
 * Picks a colour with red, green and blue sliders and reports it to its ResultCallback as
 * onResult(colour, "#RRGGBB") when Select is pressed.
 */
public class ColorPickerDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private final Activity activity;
    /**
     * Starting channel values, 0 to 255, read only when the sliders are made.
     */
    private int red, green, blue;
    private ResultCallback callback;
    private boolean autoClose = true;
    private ColorPickerSeekbar redBar, greenBar, blueBar;
    private View preview;
    private TextView hexText;

    public ColorPickerDialog(Activity activity) {
        this(activity, 0, 0, 0);
    }

    public ColorPickerDialog(Activity activity, String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, before the
        // dialog exists; the alpha of an #AARRGGBB string is dropped.
        this(activity, Color.red(Color.parseColor(color)), Color.green(Color.parseColor(color)), Color.blue(Color.parseColor(color)));
    }

    public ColorPickerDialog(Activity activity, int red, int green, int blue) {
        super(activity);
        this.activity = activity;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, also used to size the preview: at density 2 the padding is 32 px and
        // the preview is 128 px tall.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        preview = new View(activity);
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 4));
        hexText = new TextView(activity);
        layout.addView(hexText);
        redBar = addBar(layout, red, Color.RED);
        greenBar = addBar(layout, green, Color.GREEN);
        blueBar = addBar(layout, blue, Color.BLUE);
        Button select = new Button(activity);
        select.setText("Select");
        select.setOnClickListener(this);
        layout.addView(select);
        setContentView(layout);
        // Needed once, because the sliders were seeded before this dialog listened to them, so no
        // change callback has shown the starting colour.
        updatePreview();
    }

    private ColorPickerSeekbar addBar(LinearLayout layout, int value, int color) {
        ColorPickerSeekbar bar = new ColorPickerSeekbar(activity);
        bar.setThumbColor(color);
        bar.setProgress(value);
        // Registered after setProgress, so the seed value is not reported to this dialog.
        bar.setOnSeekBarChangeListener(this);
        layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private int getColor() {
        // Reads the live sliders, so it works only after onCreate has made them.
        return Color.rgb(redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress());
    }

    private String getHex() {
        // Masking drops the alpha and %06X pads to six digits: red 255, green 128, blue 0 gives
        // #FF8000, and blue 16 alone gives #000010.
        return String.format("#%06X", 0xFFFFFF & getColor());
    }

    private void updatePreview() {
        preview.setBackgroundColor(getColor());
        hexText.setText(getHex());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updatePreview();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        // Without a callback, a click only closes the dialog, and only when autoClose is set.
        if (callback != null) {
            callback.onResult(getColor(), getHex());
        }
        if (autoClose) {
            dismiss();
        }
    }
}
