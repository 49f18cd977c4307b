/*
 * Moves the floating window when a finger drags it, and lets short touches through as taps. The
 * gesture's start and latest raw screen positions are kept in FloatingView's lastX/lastY and
 * downX/downY fields, so they persist across events. The window only moves once the gesture has
 * travelled at least 5 pixels on either axis, and the returned flag tells Android whether this
 * listener consumed the event.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class DragTouchListener implements View.OnTouchListener {
	
	@SuppressLint("ClickableViewAccessibility")
	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		WindowManager.LayoutParams params = this.floatView.layoutParams;
		// This is the distance from the gesture start (lastX) to the previous event's position
		// (downX), read before this event updates downX, so the 5-pixel test always lags one event
		// behind.
		int totalDeltaX = this.floatView.downX - this.floatView.lastX;
		int totalDeltaY = this.floatView.downY - this.floatView.lastY;
		
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: { // обработка
				
				this.floatView.lastX = this.floatView.downX = (int) event.getRawX();
				this.floatView.lastY = this.floatView.downY = (int) event.getRawY();
				// A new gesture is a tap until it moves far enough.
				this.floatView.dragging = false;
				break;
				
			}
			case MotionEvent.ACTION_MOVE: { // обработка перемещения
				// This is the step since the previous event, which is added to the window
				// position. For example, a previous raw x of 200 and a current one of 212 move
				// params.x by 12.
				int deltaX = (int) event.getRawX() - this.floatView.downX;
				int deltaY = (int) event.getRawY() - this.floatView.downY;
				
				this.floatView.downX = (int) event.getRawX();
				this.floatView.downY = (int) event.getRawY();
				// Below 5 pixels on both axes the touch is still a tap, so the window stays put.
				// downX was already updated, so steps taken before the threshold is crossed are
				// dropped rather than added up.
				if (Math.abs(totalDeltaX) >= 5 || (Math.abs(totalDeltaY) >= 5)) { // если перемещение было
					// With a second finger down the window does not move.
					if (event.getPointerCount() == 1) {
						params.x += deltaX;
						params.y += deltaY;
						this.floatView.dragging = true;
						
						if (this.floatView.windowManager != null) {
							this.floatView.windowManager.updateViewLayout(this.floatView.floatView, params);
						}
						
					} else {
						this.floatView.dragging = false;
					}
				} else {
					this.floatView.dragging = false;
				}
			}
		}
		
		// Returning true during a drag consumes the event; a tap returns false, so the view's
		// click handling can still receive it.
		return this.floatView.dragging;
	}
	
	DragTouchListener(FloatingView parent) {
		this.floatView = parent;
	}
	
	private final FloatingView floatView;
}
