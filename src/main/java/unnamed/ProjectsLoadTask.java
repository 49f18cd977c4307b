/*
 * Task that scans projects off the main thread with the progress bar shown. On its first
 * completion it builds the adapter and layout manager and sets the activity's reload flag. Later
 * runs only notify the existing adapter, which reuses the same list, layout manager and adapter.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.drabevia.aidemate.ProjectsActivity;

public class ProjectsLoadTask
extends AsyncTask<String, String, String> {

 private final ProjectsActivity activity;
 
	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		ProjectsActivity.getProgressBar(this.activity).setVisibility(android.view.View.VISIBLE);

		ProjectsActivity.getProjectList(this.activity).setVisibility(android.view.View.GONE);

	}

	@Override
	protected String doInBackground(String[] params) {

		// Only the scan runs on the background thread; views are touched only in onPreExecute and
		// onPostExecute, which run on the main thread.
		ProjectsActivity.triggerScanProjects(activity);

		return null;
	}

	@Override
	protected void onPostExecute(String result) {

		super.onPostExecute(result);

		ProjectsActivity.getProgressBar(this.activity).setVisibility(android.view.View.GONE);

		ProjectsActivity.getProjectList(this.activity).setVisibility(android.view.View.VISIBLE);
		
		// Once the flag is set, the adapter and layout manager already exist, so only notifyDataSetChanged() is
		// called on the existing adapter.
		if (ProjectsActivity.isReloadNeeded(this.activity))
		{

			ProjectsActivity.getProjectsAdapter(this.activity).notifyDataSetChanged();

		} else {

			ProjectsActivity.getProjectList(this.activity).setHasFixedSize(true);

			// The activity itself serves as the ProjectsChangeListener, and the landscape flag
			// becomes showIcons.
			ProjectsActivity.setProjectsAdapter(this.activity, new ProjectsAdapter(ProjectsActivity.getProjects(this.activity), this.activity, this.activity, ProjectsActivity.isLandscape(this.activity)));

			// Landscape uses a two-column vertical staggered grid, portrait a single vertical
			// list.
			ProjectsActivity.getProjectList(this.activity).setLayoutManager(ProjectsActivity.isLandscape(this.activity) ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL): new LinearLayoutManager(this.activity));

			ProjectsActivity.getProjectList(this.activity).setAdapter(ProjectsActivity.getProjectsAdapter(this.activity));

			// Setting the flag last means a failure above leaves the next run building everything
			// again.
			ProjectsActivity.setReloadNeeded(this.activity, true);

		}

	}

 public ProjectsLoadTask(ProjectsActivity activity) {
  this.activity= activity;
 }
}
