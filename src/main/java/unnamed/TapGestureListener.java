/*
 * Gesture listener behind RecyclerTouchListener's detector. Its tap-up result decides when the
 * outer listener reports a click, and it reports long presses itself.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TapGestureListener
extends GestureDetector.SimpleOnGestureListener {

	private final RecyclerTouchListener outer;

	private final RecyclerView recyclerView;

	private final RecyclerClickCallback listener;

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Returning true makes the detector's onTouchEvent return true on tap up, which triggers
		// onItemClick.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

		// The child under the press point is looked up again, and nothing is reported over empty
		// space or without a callback.
		View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());

		if (child != null && this.listener != null)
		{
			this.listener.onItemLongClick(child, this.recyclerView.getChildAdapterPosition(child));
		}
	}

	TapGestureListener(RecyclerTouchListener outer, RecyclerView recyclerView, RecyclerClickCallback listener) {
		this.outer = outer;

		this.recyclerView = recyclerView;

		this.listener = listener;
	}
}
