/*
 * Runnable tied to a ProjectsActivity whose run does nothing, so posting it has no effect.
 */
package unnamed;

import com.drabevia.aidemate.ProjectsActivity;

public class ProjectsNoOpRunnable
 implements Runnable
{

 private final ProjectsActivity activity;
 
	@Override
	public void run() {}

 public ProjectsNoOpRunnable(ProjectsActivity activity) {
  this.activity= activity;
 }
}
