/*
 * Row click handler that opens the adapter's add-icon dialog for the position and image view
 * captured when the row was bound.
 */
package unnamed;

import android.view.View;

class IconClickListener implements View.OnClickListener {
	
	private final IconListAdapter adapter;
	private final int position;
	private final IconViewHolder holder;

	@Override
	public void onClick(View view) {
		adapter.showAddIconDialog(position,holder.iconView);
	}

	IconClickListener(IconListAdapter adapter, int position, IconViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}
}
