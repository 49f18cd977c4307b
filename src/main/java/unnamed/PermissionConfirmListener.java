/*
 * On confirm, applies the selected permissions to the current project. When none are selected, it
 * shows a message and applies nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectActivity;

import java.util.ArrayList;

public class PermissionConfirmListener implements DialogInterface.OnClickListener
{
	
    private final ProjectActivity activity;
	
    private final ArrayList selectedPermissions;
	
	public PermissionConfirmListener(ProjectActivity act, ArrayList sp)
	{
        this.activity = act;
        this.selectedPermissions = sp;
    }

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The list is read at click time, so changes made to it after construction are what get
		// applied.
		if (selectedPermissions.isEmpty())
			ProjectActivity.showMessage(activity, "Select permissions first!");
		else
			ProjectActivity.applyPermissions(activity, selectedPermissions);
	}
}
