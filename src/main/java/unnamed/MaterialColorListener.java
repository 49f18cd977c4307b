/*
 * Recolors the material icon dialog's preview when a radio button is picked. It sets the color on
 * the adapter's shared previewBuilder and rebuilds the drawable, so saveIcon later starts from
 * that color.
 */
package unnamed;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.melratix.aide.helper.R;

class MaterialColorListener implements RadioGroup.OnCheckedChangeListener {
	
	private final MaterialIconAdapter adapter;
	private final ImageView previewView;

	/**
	 * Unknown ids change nothing. build() is called after each change so the view gets a drawable
	 * in the new color.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int id) {
		if (id == R.id.radio1) {
			adapter.previewBuilder.setColor(Color.BLACK);
			previewView.setImageDrawable(adapter.previewBuilder.build());
		}
		if (id == R.id.radio2) {
			adapter.previewBuilder.setColor(Color.GRAY);
			previewView.setImageDrawable(adapter.previewBuilder.build());
		}
		if (id == R.id.radio3) {
			adapter.previewBuilder.setColor(Color.WHITE);
			previewView.setImageDrawable(adapter.previewBuilder.build());
		}
	}

	MaterialColorListener(MaterialIconAdapter adapter, ImageView previewView) {
		this.adapter = adapter;
		this.previewView = previewView;
	}
}
