/*
 * Holds a snippet row's label TextView. The label is looked up by id once, when the adapter
 * creates the row, so binding can set text without searching the view tree again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class FloatItemViewHolder extends RecyclerView.ViewHolder {
	
	public FloatItemViewHolder(FloatItemAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		
		this.label = itemView.findViewById(R.id.floatitemsTextView);
	}
	
	private final FloatItemAdapter adapter;
	TextView label;
}
