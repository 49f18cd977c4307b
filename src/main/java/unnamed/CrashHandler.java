/*
 * Uncaught-exception handler that builds an intent for DebugActivity carrying the formatted stack
 * trace as the "error" extra. It schedules that intent through AlarmManager and then kills the
 * current process.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.drabevia.aidemate.DebugActivity;
import com.drabevia.aidemate.app.MateApplication;

public class CrashHandler
 implements Thread.UncaughtExceptionHandler
{

 private final MateApplication app;
 
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Intent debugIntent = new Intent(this.app.getApplicationContext(), DebugActivity.class);

		debugIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

		debugIntent.putExtra("error", MateApplication.stackTraceOf(this.app, ex));


		// FLAG_ONE_SHOT lets this pending intent be used only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this.app.getApplicationContext(), 11111, debugIntent, PendingIntent.FLAG_ONE_SHOT);  
        AlarmManager mgr = (AlarmManager)this.app.getSystemService(Context.ALARM_SERVICE);  
        // ELAPSED_REALTIME reads the trigger time as milliseconds since boot.
        mgr.set(AlarmManager.ELAPSED_REALTIME, 1000, pendingIntent);
	
	
        // The alarm must be registered before this point, because the process ends here.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(2);
        
        
		MateApplication.getDefaultExceptionHandler(this.app).uncaughtException(thread, ex);

	}

 public CrashHandler(MateApplication app) {
  this.app= app;
 }
}
