/*
 * Background task that fills AddIconsActivity's icon list. onPreExecute shows the progress bar and
 * hides the list, and doInBackground collects asset paths for every category. onPostExecute builds
 * an IconListAdapter over the collected paths in a three-column grid. The adapter is stored on the
 * activity, so CategorySpinnerListener can switch back to it later.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.v7.widget.GridLayoutManager;

import com.melratix.aide.helper.AddIconsActivity;

public class IconsLoadTask
extends AsyncTask<String, String, String> {

	private final AddIconsActivity activity;

	@Override
	public void onPreExecute() {

		AddIconsActivity.getProgressBar(this.activity).setVisibility(android.view.View.VISIBLE);

		AddIconsActivity.getRecyclerView(this.activity).setVisibility(android.view.View.GONE);

	}

	@Override
	protected String doInBackground(String[] params) {

		for (int i = 0; i < AddIconsActivity.getCategoryNames(this.activity).length; i++)
		{
			// Category names are lowercased into asset folders, so "Action" becomes
			// material/action.
			AddIconsActivity.collectAssetPaths(this.activity, "material/" + AddIconsActivity.getCategoryNames(this.activity)[i].toLowerCase());
		}

		return null;
	}

	@Override
	public void onPostExecute(String result) {

		AddIconsActivity.getProgressBar(this.activity).setVisibility(android.view.View.GONE);

		AddIconsActivity.getRecyclerView(this.activity).setVisibility(android.view.View.VISIBLE);

		AddIconsActivity.getRecyclerView(this.activity).setLayoutManager(new GridLayoutManager(this.activity, 3));

		// The "name" extra is the project name that ProjectViewHolder.openAddIcons puts on the
		// intent.
		AddIconsActivity.setIconsAdapter(this.activity, new IconListAdapter(this.activity, AddIconsActivity.getIconPaths(this.activity), this.activity.getIntent().getStringExtra("name")));

		AddIconsActivity.getRecyclerView(this.activity).setAdapter(AddIconsActivity.getIconsAdapter(this.activity));

	}

 public IconsLoadTask(AddIconsActivity activity) {
  this.activity= activity;
 }
}
