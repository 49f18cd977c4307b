package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

class MaterialIconFilter extends Filter {
	
	private final MaterialIconAdapter adapter;

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		// Case-insensitive substring match on the lowercased toString, the same text shown as the
		// label. constraint must not be null. Runs on a worker thread, so the adapter's array is
		// only replaced in publishResults.
		String query = constraint.toString();
		IconCatalog[] filtered;
		if (!query.isEmpty()) {
			ArrayList<IconCatalog> tempFilteredIcons = new ArrayList<IconCatalog>();
			for (int i = 0; i < adapter.icons.length; i++) {
				if (adapter.icons[i].toString().toLowerCase().contains(query.toLowerCase())) {
					tempFilteredIcons.add(adapter.icons[i]);
				}
			}
			// The adapter holds an array, so matches are copied out of the list in catalog order.
			IconCatalog[] arr = new IconCatalog[tempFilteredIcons.size()];
			for (int i = 0; i < tempFilteredIcons.size(); i++) {
				arr[i] = tempFilteredIcons.get((int) i);
			}
			filtered = arr;
		} else {
			// An empty query restores the full array itself, not a copy.
			filtered = adapter.icons;
		}
		FilterResults filterResults = new FilterResults();
		filterResults.values = filtered;
		return filterResults;
	}

	@Override
	protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
		// Runs on the UI thread. notifyDataSetChanged rebinds every row, so click listeners get
		// fresh positions.
		adapter.filteredIcons = (IconCatalog[]) filterResults.values;
		adapter.notifyDataSetChanged();
	}

	MaterialIconFilter(MaterialIconAdapter adapter) {
		this.adapter = adapter;
	}
}
