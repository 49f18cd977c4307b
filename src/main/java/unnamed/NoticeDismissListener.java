/*
 * Dialog button handler that records the notice as seen by storing "isNoticeShown2" as true, then
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectsActivity;

public class NoticeDismissListener implements DialogInterface.OnClickListener
{
	
	private final ProjectsActivity activity;
	
	public NoticeDismissListener(ProjectsActivity act)
	{
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// commit() writes synchronously, so the flag is stored before the dialog is dismissed.
		ProjectsActivity.getPreferences(activity).edit().putBoolean("isNoticeShown2", true).commit();
			dialog.dismiss();
	}
}
