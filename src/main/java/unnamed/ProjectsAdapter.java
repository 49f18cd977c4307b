/*
 * RecyclerView adapter over a list of ProjectInfo. Each row gets a ProjectViewHolder, and every
 * bind sets fresh click listeners for the row and its options. The changeListener is what the
 * delete and rename handlers call to reload the projects.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melratix.aide.helper.R;

import java.util.ArrayList;

public class ProjectsAdapter
extends RecyclerView.Adapter<ProjectViewHolder> {

	private Activity activity;

	private ArrayList<ProjectInfo> projects;

	/**
	 * When true, every row is stretched to the parent's width; ProjectsLoadTask passes the
	 * landscape flag here.
	 */
	private boolean showIcons = false;

	/**
	 * Package-private so DeleteClickListener and RenameClickListener can reach it through
	 * ProjectViewHolder.getAdapter.
	 */
	ProjectsChangeListener changeListener;

	public ProjectsAdapter(ArrayList<ProjectInfo> projects, Activity _activity, ProjectsChangeListener projectsChangeListener, boolean showIcons) {
		this.projects = projects;
		this.activity = _activity;
		this.changeListener = projectsChangeListener;

		this.showIcons = showIcons;
	}

	// creates the holder for one project row
	@Override
	public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ProjectViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.layout_projects_item, parent, false), activity);
	}

	// binds a project to its row and wires the option buttons
	@Override
	public void onBindViewHolder(ProjectViewHolder viewHolder, int position) {

		if (showIcons)
		{
			// The width is set before bind, on the layout params the row was inflated with.
			viewHolder.itemView.getLayoutParams().width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		}

		ProjectInfo project = this.projects.get(position);

		viewHolder.bind(project);

		// Listeners are recreated on every bind so a recycled holder's buttons act on the project
		// now bound, not an earlier one.
		viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));

		OptionClickListener optionClickListener=new OptionClickListener(this, viewHolder, project);

		viewHolder.openProjectOption.setOnClickListener(optionClickListener);

		viewHolder.renameOption.setOnClickListener(optionClickListener);

		viewHolder.deleteOption.setOnClickListener(optionClickListener);

		viewHolder.openIconsOption.setOnClickListener(optionClickListener);

	}

	// number of projects
	@Override
	public int getItemCount() {
		return this.projects.size();
	}
}
