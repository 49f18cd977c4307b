/*
 * Caches the value and key text views of one string row. The fields are package-private so that
 * StringsAdapter can set them on bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class StringViewHolder extends RecyclerViewHolder { 
	private final StringsAdapter adapter;
	
	TextView stringView;
	TextView keyView;
	
	public StringViewHolder(StringsAdapter _adapter, View view) {
		super(view);
		adapter = _adapter;
		
		stringView = view.findViewById(R.id.stringsString);
		keyView = view.findViewById(R.id.stringsKey);
			
	}
}
