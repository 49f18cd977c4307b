/*
 * Triggers the installed default uncaught exception handler and checks what it leaves behind. That
 * is a log.txt with a message and the stack trace, an alarm whose PendingIntent opens
 * DebugActivity with the error text, and a crash screen whose End Application button finishes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.drabevia.aidemate.DebugActivity;

import java.io.IOException;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Test
    @SuppressWarnings("removal")
    public void uncaughtExceptionLeavesLogAndSchedulesCrashScreen() throws IOException {
        SecurityManager previous = System.getSecurityManager();
        // A temporary SecurityManager turns the handler's System.exit into a SecurityException
        // carrying the status, so the test process keeps running. The empty checkPermission lets
        // every other check pass, including restoring the previous manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            // Reached only if the handler returns without calling System.exit.
            fail("the handler ends the process");
        } catch (SecurityException expected) {
            assertEquals("exit 2", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        String log = TestProjects.readWritten("log.txt");
        assertTrue(log.startsWith("Something went wrong while performing an operation."));
        assertTrue(log.contains("IllegalStateException: boom"));

        Application app = RuntimeEnvironment.getApplication();
        // The alarm's operation is unwrapped through two shadows to get the Intent that the
        // PendingIntent was built from.
        Intent crash = shadowOf(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());
        assertTrue(crash.getStringExtra("error").contains("IllegalStateException: boom"));

        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(dialog.getMessage().toString().contains("log file"));
        Button end = ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText());
        end.performClick();
        // Idling the main looper lets the work posted by the button click run before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
