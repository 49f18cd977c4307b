/*
 * Handles taps on snippet rows: a click copies the clicked snippet map's "b" entry to the
 * clipboard through FloatingView, and long clicks do nothing.
 */
package unnamed;

import android.view.View;

class FloatItemClickCallback implements RecyclerClickCallback {
	
	@Override
	public void onItemClick(View view, int position) {
		this.floatView.copyToClipboard(
				this.floatView.items.get(position).get("b").toString());
	}
	
	@Override
	public void onItemLongClick(View view, int position) {
		// Long clicks are ignored
	}
	
	FloatItemClickCallback(FloatingView fv) {
		this.floatView = fv;
	}
	
	private final FloatingView floatView;
}
