/*
 * Holds one ProjectActivity from construction and ignores which view was clicked; each click runs
 * that activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.ProjectActivity;

/**
 * Hands the click to the activity's own back handling.
 */
public class ProjectBackClickListener implements View.OnClickListener
{
	
    private final ProjectActivity activity;
	
	public ProjectBackClickListener(ProjectActivity act)
	{
        this.activity = act;
    }

	@Override
	public void onClick(View view)
	{
        activity.onBackPressed();
    }
}
