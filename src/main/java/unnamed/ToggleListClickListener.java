/*
 * Collapses or expands the floating panel on each click. The list's enabled flag records which
 * state the panel is in: collapsing hides the list and header and shows the edit icon, and
 * expanding shows them again with the minimize icon.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melratix.aide.helper.R;

class ToggleListClickListener implements View.OnClickListener {
	
	@Override
	public void onClick(View v) {
		if (this.listView.isEnabled()) {
			// Disabling the list is what marks the panel as collapsed; only the enabled flag is
			// checked on the next click.
			this.listView.setEnabled(false);
			// GONE rather than INVISIBLE frees their space, so the wrap-content window shrinks to
			// the remaining views.
			this.listView.setVisibility(View.GONE);
			this.headerView.setVisibility(View.GONE);
			this.toggleButton.setImageResource(R.drawable.ic_create_white);
		} else {
			this.headerView.setVisibility(View.VISIBLE);
			this.listView.setEnabled(true);
			this.listView.setVisibility(View.VISIBLE);
			this.toggleButton.setImageResource(R.drawable.ic_minimize);
		}
	}
	
	ToggleListClickListener(FloatingView parent, RecyclerView rv, View header, ImageView toggle) {
		this.floatView = parent;
		this.listView = rv;
		this.headerView = header;
		this.toggleButton = toggle;
	}
	
	private final RecyclerView listView;
	private final FloatingView floatView;
	private final View headerView;
	private final ImageView toggleButton;
}
