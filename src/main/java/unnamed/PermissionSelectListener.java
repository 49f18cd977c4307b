/*
 * Keeps a list of chosen permission strings in step with a multi-choice dialog, adding or removing
 * the option at the clicked index.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectActivity;

import java.util.ArrayList;

public class PermissionSelectListener implements DialogInterface.OnMultiChoiceClickListener
{
	
	private final ProjectActivity activity;
	
	private final ArrayList selectedPermissions;
	
	private final String[] permissionOptions;
	
	public PermissionSelectListener(ProjectActivity act, ArrayList sp, String[] po)
	{
		this.activity = act;
		this.selectedPermissions = sp;
		this.permissionOptions = po;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked)
	{
		// An option is added only when it is missing, so this listener adds no duplicates.
		// Unchecking index 2, for example, removes the one permissionOptions[2] entry.
		if (isChecked && !selectedPermissions.contains(permissionOptions[which]))
			selectedPermissions.add(permissionOptions[which]);
        else if (selectedPermissions.contains(permissionOptions[which]))
			selectedPermissions.remove(permissionOptions[which]);
	}
}
