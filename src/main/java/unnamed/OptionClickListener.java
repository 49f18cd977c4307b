/*
 * Single click handler shared by a row's four option buttons. It is created on each bind, so it
 * carries the project currently shown in the row.
 */
package unnamed;

import android.view.View;

class OptionClickListener
 implements View.OnClickListener
{

 private final ProjectsAdapter adapter;

 private final ProjectViewHolder holder;

 private final ProjectInfo project;
 
	@Override
	public void onClick(View view) {

		// The clicked view's id is compared with each option's id, and the matching holder action
		// runs with the captured project.
		int id = view.getId();

		if (id == this.holder.openProjectOption.getId())
		{
			this.holder.openProject(this.project);
		}

		if (id == this.holder.renameOption.getId())
		{
			this.holder.showRenameDialog(this.project);
		}

		if (id == this.holder.deleteOption.getId())
		{
			this.holder.showDeleteDialog(this.project);
		}

		if (id == this.holder.openIconsOption.getId())
		{
			this.holder.openAddIcons(this.project);
		}

	}

 OptionClickListener(ProjectsAdapter adapter, ProjectViewHolder holder, ProjectInfo project) {
  this.adapter= adapter;

  this.holder= holder;

  this.project= project;
 }
}
