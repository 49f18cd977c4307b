/*
 * Callback for taps and long presses on a RecyclerView child, given together with its adapter
 * position.
 */
package unnamed;

import android.view.View;

public interface RecyclerClickCallback {

	public void onItemLongClick(View child, int position);

	public void onItemClick(View child, int position);

}
