/*
 * Holds one icon row's image and label views, looked up by id once when the row view is created so
 * binding only sets their contents.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class IconViewHolder extends RecyclerViewHolder {
	
	private final IconListAdapter adapter;
	ImageView iconView;
	TextView labelView;

	public IconViewHolder(IconListAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		iconView = view.findViewById(R.id.iconsitemImageView);
		labelView = view.findViewById(R.id.iconsitemTextView);
	}
}
