/*
 * Seek bar listener that first passes each event on to the picker's registered listeners and then
 * drives the thumb display. Progress changes update the picker's text. A touch start installs and
 * starts the expand thumb and enlarges the bar. A touch stop installs and starts the collapse
 * thumb and clears the forwards flag. The animation callbacks then finish the change, and
 * BackwardAnimationCallback restores the bar's size.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.drabevia.colorpicker.ColorPickerSeekbar;


public class ColorSeekbarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SeekBar bar;
    final ColorPickerSeekbar picker;

    public ColorSeekbarChangeListener(ColorPickerSeekbar colorPickerSeekbar, SeekBar seekBar) {
        this.picker = colorPickerSeekbar;
        this.bar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress text is set before the listeners run, so they already see the new value.
        ColorPickerSeekbar.setProgressText(this.picker, "" + progress);
        for (SeekBar.OnSeekBarChangeListener listener : ColorPickerSeekbar.getListeners(this.picker)) {
            listener.onProgressChanged(seekBar, progress, fromUser);
        }
        // The tint is applied again after each change, because -1 means no thumb color and skips
        // this step.
        if (ColorPickerSeekbar.getThumbColor(this.picker) != -1) {
            this.picker.getThumb().setColorFilter(ColorPickerSeekbar.getThumbColor(this.picker), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        for (SeekBar.OnSeekBarChangeListener listener : ColorPickerSeekbar.getListeners(this.picker)) {
            listener.onStartTrackingTouch(seekBar);
        }
        // The expand drawable is installed before start() is called, so the bar shows the
        // animation from its first frame.
        this.bar.setThumb(ColorPickerSeekbar.getExpandThumb(this.picker));
        ColorPickerSeekbar.getExpandThumb(this.picker).start();
        // Enlarge the seek bar so the expanded thumb fits above the track
        this.bar.getLayoutParams().height = (int) ((ColorPickerSeekbar.getDensity(this.picker) * 120.0f) + 0.5f);
        // The 100 dp top padding together with the equal negative top margin keeps the track in
        // place and adds room above it; density 3.0 gives 300 px padding, a -300 px margin and a
        // height of 360 px.
        this.bar.setPadding(this.bar.getPaddingLeft(), (int) ((ColorPickerSeekbar.getDensity(this.picker) * 100.0f) + 0.5f), this.bar.getPaddingRight(), 0);
        ((ViewGroup.MarginLayoutParams) this.bar.getLayoutParams()).topMargin = -((int) ((ColorPickerSeekbar.getDensity(this.picker) * 100.0f) + 0.5f));
        this.bar.requestLayout();
        Log.i("CATs", "StartTrackingTouch:");
        if (ColorPickerSeekbar.getThumbColor(this.picker) != -1) {
            this.picker.getThumb().setColorFilter(ColorPickerSeekbar.getThumbColor(this.picker), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        for (SeekBar.OnSeekBarChangeListener listener : ColorPickerSeekbar.getListeners(this.picker)) {
            listener.onStopTrackingTouch(seekBar);
        }
        // Swapping in the collapse thumb means ForwardAnimationCallback sees that the expand thumb
        // is gone and leaves the forwards flag unset.
        this.bar.setThumb(ColorPickerSeekbar.getCollapseThumb(this.picker));
        ColorPickerSeekbar.getCollapseThumb(this.picker).start();
        ColorPickerSeekbar.setAnimationForwards(this.picker, false);
        Log.i("CATs", "StopTrackingTouch:FALSE");
        if (ColorPickerSeekbar.getThumbColor(this.picker) != -1) {
            this.picker.getThumb().setColorFilter(ColorPickerSeekbar.getThumbColor(this.picker), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
