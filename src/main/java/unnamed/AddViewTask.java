/*
 * Runnable that FloatingView.show posts to the UI thread. Unless the activity is finishing, it
 * fetches the window service and adds the floating view with its prepared layout params.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

class AddViewTask implements Runnable {
	
	@Override
	public void run() {
		if (!floatView.activity.isFinishing()) {
			floatView.windowManager = (WindowManager) floatView.activity.getSystemService(Context.WINDOW_SERVICE);
			if (floatView.windowManager != null) {
				floatView.windowManager.addView(floatView.floatView, floatView.layoutParams);
			}
		}
	}
	
	AddViewTask(FloatingView fv) {
		this.floatView = fv;
	}
	
	private final FloatingView floatView;
}
