/*
 * Adds the library picked in a dialog to the current project, then refreshes the project view.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectActivity;

public class LibraryAddListener implements DialogInterface.OnClickListener
{
	
    private final ProjectActivity activity;

    private final String[] libraries;

    public LibraryAddListener(ProjectActivity act, String[] libs)
	{
        this.activity = act;
        this.libraries = libs;
    }

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
        dialog.dismiss();
        // which indexes libraries in the dialog's item order. The generator gets the application
        // context and the activity, and addLib also gets the project name.
        new ProjectGenerator(activity.getApplicationContext(), activity).addLib(libraries[which], ProjectActivity.getProjectName(activity));
        ProjectActivity.refreshFrom(activity);
    }
}
