/*
 * Boots the app under Robolectric and prints what appears: the application class and default crash
 * handler, then the launcher activity, then the activity that the launcher starts once the main
 * looper has run for a second. main lets this run outside a test task by driving the same test
 * through JUnitCore.
 */
package com.melratix.aide.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as the host, as Android does: the application first, then the
 * manifest's launcher activity. After the splash's delay it prints the screen then showing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Runs the test through JUnitCore and prints each failure's stack trace. It exits with 0 on
     * success and 1 otherwise, so a calling script can check the status.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Throws NullPointerException if no default uncaught exception handler is installed by
        // this point.
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", crash handler: " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        Activity splash = launch();
        System.out.println("Showing: " + splash.getClass().getName());
        // Runs main-looper work posted with delays of up to one second. A screen started later is
        // not seen, so getNextStartedActivity returns null and the next line fails at
        // getComponent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The cast requires the next screen to be an AppCompatActivity, because its support action
        // bar title is printed.
        AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Showing: " + screen.getClass().getName() + ", title: " + screen.getSupportActionBar().getTitle());
    }

    /**
     * Creates the manifest's launcher activity and brings it to the front.
     */
    public static Activity launch() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
    }
}
