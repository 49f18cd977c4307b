/*
 * Item touch listener that passes each intercepted event over a child to a GestureDetector driven
 * by TapGestureListener. A tap is reported here as onItemClick, while long presses are reported
 * from inside TapGestureListener. Events are never consumed, so the RecyclerView and its rows
 * still handle them.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener
 implements RecyclerView.OnItemTouchListener
{

	private GestureDetector gestureDetector;

	private RecyclerClickCallback listener;

	public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerClickCallback clickListenerCallback) {

		this.listener = clickListenerCallback;

		this.gestureDetector = new GestureDetector(context, new TapGestureListener(this, recyclerView, listener));
	}

	// reports a tap on a child view to the click callback; never consumes the event
	@Override
	public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {

		View child = recyclerView.findChildViewUnder(event.getX(), event.getY());

		// Because of the short-circuit order, the detector sees only events that land on a child
		// while a callback exists; it returns true on single tap up.
		if (child != null && this.listener != null && this.gestureDetector.onTouchEvent(event))
		{
			// getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while the child's
			// position is pending.
			this.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
		}

		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

}
