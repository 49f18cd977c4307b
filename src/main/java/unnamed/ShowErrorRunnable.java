/*
 * Wraps an IOException so that showing it can run later as a Runnable. run() shows
 * error.toString(), which is the exception class name plus any message.
 */
package unnamed;

import com.drabevia.aidemate.ProjectActivity;

import java.io.IOException;

public class ShowErrorRunnable implements Runnable
{
	
	private final ProjectActivity activity;
	
	private final IOException error;
	
    public ShowErrorRunnable(ProjectActivity act, IOException error)
	{
		this.activity = act;
		this.error = error;
    }

	@Override
	public void run()
	{
		ProjectActivity.showMessage(activity, error.toString());
	}
}
