/*
 * Animation callback for the collapsing thumb of a color picker seek bar. At start and end it
 * re-applies the picker's thumb tint and clears the picker's forwards flag. When the animation
 * ends it puts the default thumb back and shrinks the bar to its 20 dp collapsed size, undoing the
 * enlargement that ColorSeekbarChangeListener makes when a touch starts.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.Animatable2Compat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.drabevia.colorpicker.ColorPickerSeekbar;

public class BackwardAnimationCallback extends Animatable2Compat.AnimationCallback {
    final ColorPickerSeekbar colorPicker;
    final SeekBar seekBar;

    public BackwardAnimationCallback(ColorPickerSeekbar colorPickerSeekbar, SeekBar seekBar) {
        this.colorPicker = colorPickerSeekbar;
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        // A thumb color of -1 skips tinting; any other value is applied with SRC_ATOP so that only
        // the thumb's opaque pixels take the color.
        if (ColorPickerSeekbar.getThumbColor(this.colorPicker) != -1) {
            this.colorPicker.getThumb().setColorFilter(ColorPickerSeekbar.getThumbColor(this.colorPicker), PorterDuff.Mode.SRC_ATOP);
        }
        ColorPickerSeekbar.setAnimationForwards(this.colorPicker, false);
        Log.i("CATs", "AnimationBackwards:FALSE");
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        if (ColorPickerSeekbar.getThumbColor(this.colorPicker) != -1) {
            this.colorPicker.getThumb().setColorFilter(ColorPickerSeekbar.getThumbColor(this.colorPicker), PorterDuff.Mode.SRC_ATOP);
        }
        // The animated collapse drawable is replaced by the static default thumb once it has
        // finished playing.
        this.seekBar.setThumb(ColorPickerSeekbar.getDefaultThumb(this.colorPicker));
        ColorPickerSeekbar.setAnimationForwards(this.colorPicker, false);
        Log.i("CATs", "AnimationBackwards:FALSE");
        // Shrink the seek bar back to its collapsed height
        this.seekBar.getLayoutParams().height = (int) ((ColorPickerSeekbar.getDensity(this.colorPicker) * 20.0f) + 0.5f);
        // Clears the 100 dp top padding and negative top margin set on touch start; with the
        // height above, density 2.0 gives 20 * 2 + 0.5 = 40.5, cast to 40 px.
        this.seekBar.setPadding(this.seekBar.getPaddingLeft(), 0, this.seekBar.getPaddingRight(), 0);
        ((ViewGroup.MarginLayoutParams) this.seekBar.getLayoutParams()).topMargin = 0;
        this.seekBar.requestLayout();
    }
}
