/*
 * Backs the extract-strings list with an insertion-ordered map from key to string value, where
 * list position n is the nth map entry. Each row shows the value and a Key: label. Removal goes
 * through removeKey so the RecyclerView is told which row was removed.
 */
package unnamed;

import android.view.ViewGroup;

import com.melratix.aide.helper.ExtractStringsActivity;
import com.melratix.aide.helper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class StringsAdapter extends RecyclerAdapter { 
	private final ExtractStringsActivity activity;
	private LinkedHashMap<String, String> strings = new LinkedHashMap<String, String>();
	
	public StringsAdapter(ExtractStringsActivity _activity, LinkedHashMap<String, String> _strings) {
		activity = _activity;
	    this.strings = _strings;
	}
	
	public StringViewHolder createStringViewHolder(ViewGroup parent, int type) {
		StringViewHolder viewHolder = new StringViewHolder(this, activity.getLayoutInflater().inflate(R.layout.layout_strings_item, parent, false));
		return viewHolder;
	}
	
	public void bindStringViewHolder(StringViewHolder holder, int position) {
		// The map has no index lookup, so its values and keys are copied into lists to reach the
		// entry at this position.
		holder.stringView.setText(new ArrayList<String>(strings.values()).get(position));
		holder.keyView.setText("Key: " + new ArrayList<String>(strings.keySet()).get(position));
	}
	
	@Override
	public int getItemCount() {
		return strings.size();
	}
	
	public void removeKey(String toDelete) {
		Set<String> _keys = strings.keySet();
		// Scans the key order to find the row index of the key being removed. For example,
		// removing b from a, b, c removes it and notifies row 1.
		for (int i = 0; i < _keys.size(); i++) {
			if (_keys.toArray()[i].equals(toDelete)) {
				strings.remove(toDelete);
				
				notifyItemRemoved(i);
			}
		}
	}
	
	/**
	 * Returns the live map, not a copy, so edits made through it change what the list shows.
	 */
	public HashMap<String, String> getMap() {
		return strings;
	}
	
	@Override
	public void onBindViewHolder(RecyclerViewHolder hold, int pos) {
		bindStringViewHolder((StringViewHolder)hold, pos);
	}
	    
	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return (RecyclerViewHolder)createStringViewHolder(parent, viewType);
	}

}
