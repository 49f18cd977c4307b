/*
 * Narrows the adapter's asset icon paths to those whose file base name contains the search text,
 * ignoring case. performFiltering builds the result, and publishResults swaps it into
 * filteredIcons and refreshes the list.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

class IconFilter extends Filter {
	
	private final IconListAdapter adapter;


	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		// Runs on a worker thread, so the adapter's list is only replaced in publishResults.
		String query = constraint.toString();
		ArrayList<String> filtered;
		// An empty query returns allIcons itself, not a copy, so both adapter fields point at the
		// same list again.
		if (!query.isEmpty()) {
			ArrayList<String> tempFilteredHistories = new ArrayList<String>();
			for (int i = 0; i < adapter.allIcons.size(); i++) {
				String temp = adapter.allIcons.get(i);
				// Drops the folders and then everything from the first dot, e.g.
				// "icons/home_alt.xml" becomes "home_alt", which is the same text the row label
				// shows.
				temp = temp.substring(temp.lastIndexOf("/")+1);
				temp = temp.substring(0, temp.indexOf("."));
				if (temp.toLowerCase().contains(query.toLowerCase())) {
					tempFilteredHistories.add(adapter.allIcons.get(i));
				}
			}
			filtered = tempFilteredHistories;
		} else {
			filtered = adapter.allIcons;
		}
		FilterResults filterResults = new FilterResults();
		filterResults.values = filtered;
		return filterResults;
	}

	@Override
	protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
		adapter.filteredIcons = (ArrayList<String>) filterResults.values;
		adapter.notifyDataSetChanged();
	}

	IconFilter(IconListAdapter adapter) {
		this.adapter = adapter;
	}
}
