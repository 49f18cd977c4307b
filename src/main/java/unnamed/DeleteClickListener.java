/*
 * Confirm handler for the delete-project dialog. It dismisses the dialog, deletes the project's
 * folder and asks the adapter's change listener to reload the list.
 */
package unnamed;

import android.content.DialogInterface;

class DeleteClickListener
 implements android.content.DialogInterface.OnClickListener
{

 private final ProjectViewHolder owner;

 private final ProjectInfo project;
 
	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();

		// For a project named Demo this is <storage>/AppProjects/Demo.
		String path = FileUtils.getStoragePath() + "/AppProjects/" + this.project.getName();

		if (FileUtils.fileExists(path))
		{

			FileUtils.deleteFile(path);

			ProjectViewHolder.getAdapter(this.owner).changeListener.refresh();

		} else {
			// When the folder is missing, only a toast is shown and no refresh happens.
			this.owner.showToast("Project does not exists!");
		}

	}

 DeleteClickListener(ProjectViewHolder owner, ProjectInfo project) {
  this.owner= owner;

  this.project= project;
 }
}
