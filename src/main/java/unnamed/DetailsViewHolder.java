/*
 * Holds one row view of DetailsAdapter and looks up its text view once, so binding only has to set
 * label's text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class DetailsViewHolder extends RecyclerViewHolder
{
	
	private final DetailsAdapter adapter;
	
	TextView label;
	
	public DetailsViewHolder(DetailsAdapter adapter, View itemView)
	{
		super(itemView);
		this.adapter = adapter;
		label = itemView.findViewById(R.id.detailListItem);
	}
}
