/*
 * Runnable that FloatingView.hide posts to the UI thread. It removes the floating view at once
 * through the window manager set when the view was added.
 */
package unnamed;

class RemoveViewTask implements Runnable {
	
	@Override
	public void run() {
		if (this.floatView.windowManager != null) {
			this.floatView.windowManager.removeViewImmediate(this.floatView.floatView);
		}
	}
	
	RemoveViewTask(FloatingView parent) {
		this.floatView = parent;
	}
	
	private final FloatingView floatView;
}
