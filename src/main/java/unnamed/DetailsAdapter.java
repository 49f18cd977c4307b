/*
 * Feeds a list of strings into a recycler view, one row per string. Each row is inflated from the
 * project-details item layout and shows its string in the holder's label.
 */
package unnamed;

import android.view.ViewGroup;

import com.melratix.aide.helper.R;
import com.drabevia.aidemate.ProjectActivity;

import java.util.ArrayList;

public class DetailsAdapter extends RecyclerAdapter<DetailsViewHolder>
{
	
	private final ProjectActivity activity;
	
	private ArrayList<String> items = new ArrayList<>();

    public DetailsAdapter(ProjectActivity act, ArrayList<String> items)
	{
		this.activity = act;
        // The caller's list is kept as given, and getItemCount and binding read it directly. A
        // null list makes getItemCount throw.
        this.items = items;
	}

	@Override
	public DetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new DetailsViewHolder(this, activity.getLayoutInflater().inflate(R.layout.layout_project_details_item, parent, false));
	}

	@Override
	public void onBindViewHolder(DetailsViewHolder holder, int position)
	{
		holder.label.setText(items.get(position));
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}
}
