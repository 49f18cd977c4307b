/*
 * Runnable that starts ProjectsActivity from the splash screen and then finishes the splash
 * activity, so Back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.drabevia.aidemate.ProjectsActivity;
import com.drabevia.aidemate.SplashActivity;

public class SplashRedirectRunnable
 implements Runnable
{

 private final SplashActivity splashActivity;
 
	@Override
	public void run() {
        splashActivity.startActivity(new Intent(splashActivity.getApplicationContext(), ProjectsActivity.class));

        splashActivity.finish();

	}

 public SplashRedirectRunnable(SplashActivity splashActivity) {
  this.splashActivity= splashActivity;
 }
}
