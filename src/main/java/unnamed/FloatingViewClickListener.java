/*
 * Click handler for the floating view's close image; it hides the overlay through
 * FloatingView.hide.
 */
package unnamed;

import android.view.View;

class FloatingViewClickListener implements View.OnClickListener {
	
	
	@Override
	public void onClick(View v) {
		this.floatView.hide();
	}
	
	FloatingViewClickListener(FloatingView fv) {
		this.floatView = fv;
	}
	
	private final FloatingView floatView;
}
