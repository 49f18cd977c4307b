/*
 * Abstract ItemTouchHelper callback that allows only left swipes and no dragging. While a row
 * moves, it paints a red strip with an inset delete icon in the area the row uncovers. Because
 * onSwiped is not implemented here, a subclass must implement it and decide what a completed swipe
 * does.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.melratix.aide.helper.R;

public abstract class SwipeToDeleteCallback
 extends ItemTouchHelper.Callback
{

	Context context;

	private int deleteColor;

	private ColorDrawable background;

	private int iconWidth, iconHeight;

	private Drawable deleteIcon;

	private Paint paint;

	private InsetDrawable insetIcon;

	public SwipeToDeleteCallback(Context context) {
		this.context = context;

		this.background = new ColorDrawable();

		this.deleteColor = Color.parseColor("#b80f0a");

		this.paint = new Paint();

		// CLEAR mode makes this paint erase pixels instead of drawing them; drawRect uses it for
		// the resting state.
		this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		this.deleteIcon = ContextCompat.getDrawable(this.context, R.drawable.ic_delete);

		// The inset adds 16 px on every side, so the intrinsic size grows by 32 px; a 24 px icon
		// measures 56 px here.
		this.insetIcon = new InsetDrawable(this.deleteIcon, 16);

		this.iconWidth = this.insetIcon.getIntrinsicWidth();

		this.iconHeight = this.insetIcon.getIntrinsicHeight();		
	}

	// no drag, swipe to the left only
	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		return makeMovementFlags(0, ItemTouchHelper.LEFT);
	}

	// moving items is not supported
	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		return false;
	}

	// draws the red background and delete icon behind a swiped item
	@Override
	public void onChildDraw(Canvas c, RecyclerView rv, RecyclerView.ViewHolder vh, float dX, float dY, int state, boolean isCurrentlyActive) {
		super.onChildDraw(c, rv, vh, dX, dY, state, isCurrentlyActive);

		View item = vh.itemView;

		int itemHeight = item.getHeight();

		// At rest means the row is back in place and no gesture is active.
		boolean atRest = dX == 0 && !isCurrentlyActive;

		if (atRest)
		{
			// With the CLEAR paint, this erases the span from right plus dX to the right edge
			// instead of filling it.
			drawRect(c, item.getRight() + dX, item.getTop(), item.getRight(), item.getBottom());

			super.onChildDraw(c, rv, vh, dX, dY, state, isCurrentlyActive);

		} else {

			this.background.setColor(this.deleteColor);

			// dX is negative for a left swipe, so dX -200 gives a 200 px strip ending at the row's
			// right edge.
			this.background.setBounds(item.getRight() + (int)dX, item.getTop(), item.getRight(), item.getBottom());

			this.background.draw(c);

			// The icon is centred vertically, and the same gap is kept from the right edge. For a
			// 120 px row and a 56 px icon the gap is 32, so dTop is top+32, dRight is right-32 and
			// dLeft is right-88.
			int dTop = item.getTop() + (itemHeight - this.iconHeight) / 2;

			int dLeft = item.getRight() - (itemHeight - this.iconHeight) / 2 - this.iconWidth;

			int dRight = item.getRight() - (itemHeight - this.iconHeight) / 2;

			int dBottom = dTop + this.iconHeight;

			this.insetIcon.setBounds(dLeft, dTop, dRight, dBottom);

			this.insetIcon.draw(c);

			super.onChildDraw(c, rv, vh, dX, dY, state, isCurrentlyActive);
		}

	}

	private void drawRect(Canvas c, float left, float top, float right, float bottom) {
		c.drawRect(left, top, right, bottom, this.paint);
	}

	// swipe threshold
	@Override
	public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
		// The row must travel 70% of its width to count as swiped: 700 px on a 1000 px row.
		return 0.7f;
	}

}
