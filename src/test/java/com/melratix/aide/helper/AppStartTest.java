/*
 * Robolectric start-up test: checks the application class and the crash handler, launches through
 * Start, advances the main looper by one simulated second, then follows the intent the splash
 * started into ProjectsActivity.
 */
package com.melratix.aide.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.drabevia.aidemate.ProjectsActivity;
import com.drabevia.aidemate.SplashActivity;
import com.drabevia.aidemate.app.MateApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsSplashThenProjects() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MateApplication);
        // The handler must already be installed when the test body runs, so it is set during
        // application start.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Activity splash = Start.launch();
        assertTrue(splash instanceof SplashActivity);
        // Runs the main-looper tasks due within one second, so the splash must hand over within
        // that time for the test to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ProjectsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Built from the splash's own intent, so ProjectsActivity starts with what the splash
        // sent; setup() runs it through to resume.
        AppCompatActivity projects = Robolectric.buildActivity(ProjectsActivity.class, next).setup().get();
        assertEquals(projects.getString(R.string.app_name), projects.getSupportActionBar().getTitle());
    }
}
