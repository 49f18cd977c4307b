/*
 * Callback for the expand thumb animation that re-applies the thumb tint when the animation ends.
 * It sets the picker's forwards flag only if the expand thumb is still on the seek bar.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.Animatable2Compat;
import android.util.Log;
import android.widget.SeekBar;

import com.drabevia.colorpicker.ColorPickerSeekbar;

public class ForwardAnimationCallback extends Animatable2Compat.AnimationCallback {
    final ColorPickerSeekbar colorPicker;
    final SeekBar seekBar;

    public ForwardAnimationCallback(ColorPickerSeekbar colorPickerSeekbar, SeekBar seekBar) {
        this.colorPicker = colorPickerSeekbar;
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        if (ColorPickerSeekbar.getThumbColor(this.colorPicker) != -1) {
            this.colorPicker.getThumb().setColorFilter(ColorPickerSeekbar.getThumbColor(this.colorPicker), PorterDuff.Mode.SRC_ATOP);
        }
        // If the touch ended during the animation, onStopTrackingTouch has already swapped in the
        // collapse thumb, so the flag stays false.
        if (this.seekBar.getThumb() == ColorPickerSeekbar.getExpandThumb(this.colorPicker)) {
            ColorPickerSeekbar.setAnimationForwards(this.colorPicker, true);
            Log.i("CATs", "AnimationForwards:TRUE");
        }
    }
}
