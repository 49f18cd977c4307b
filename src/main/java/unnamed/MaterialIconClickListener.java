/*
 * Row click handler that opens the adapter's add-icon dialog for the position captured at bind
 * time.
 */
package unnamed;

import android.view.View;

class MaterialIconClickListener implements View.OnClickListener {
	
	private final MaterialIconAdapter adapter;
	private final int position;

	@Override
	public void onClick(View view) {
		adapter.showAddIconDialog(position);
	}

	MaterialIconClickListener(MaterialIconAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
