/*
 * Spinner handler for AddIconsActivity that swaps the adapter on the activity's RecyclerView
 * through the activity's static accessors. Position 0 shows the icons adapter and position 1 the
 * category adapter. Any other position, or no selection, keeps the current adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melratix.aide.helper.AddIconsActivity;

public class CategorySpinnerListener
 implements AdapterView.OnItemSelectedListener
{

 private final AddIconsActivity activity;
 
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0)
		{
			AddIconsActivity.getRecyclerView(this.activity).setAdapter(AddIconsActivity.getIconsAdapter(this.activity));
		} else if (position == 1)
		{
			AddIconsActivity.getRecyclerView(this.activity).setAdapter(AddIconsActivity.getCategoryAdapter(this.activity));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}

 public CategorySpinnerListener(AddIconsActivity activity) {
  this.activity= activity;
 }
}
