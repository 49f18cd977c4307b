/*
 * Recolors the add-icon dialog's preview when a radio button is picked. It tints the adapter's
 * shared previewDrawable, so the drawable that is later saved already carries that tint.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.melratix.aide.helper.R;

class IconColorListener implements RadioGroup.OnCheckedChangeListener {
	
	private final IconListAdapter adapter;
	private final ImageView previewView;

	/**
	 * Ids other than the three radio buttons change nothing. The drawable is set on the view again
	 * after tinting so the view shows the new color.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int id) {
		if (id == R.id.radio1) {
			DrawableCompat.setTint(adapter.previewDrawable, Color.BLACK);
			previewView.setImageDrawable(adapter.previewDrawable);
		}
		if (id == R.id.radio2) {
			DrawableCompat.setTint(adapter.previewDrawable, Color.GRAY);
			previewView.setImageDrawable(adapter.previewDrawable);
		}
		if (id == R.id.radio3) {
			DrawableCompat.setTint(adapter.previewDrawable, Color.WHITE);
			previewView.setImageDrawable(adapter.previewDrawable);
		}
	}

	IconColorListener(IconListAdapter adapter, ImageView previewView) {
		this.adapter = adapter;
		this.previewView = previewView;
	}
}
