package com.drabevia.aidemate.app;

import android.app.Application;

import com.flurry.android.FlurryAgent;

import java.io.PrintWriter;
import java.io.StringWriter;

import unnamed.CrashHandler;
import unnamed.FileUtils;
import unnamed.ThemeHelper;

public class MateApplication extends Application {

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
	
    @Override
    public void onCreate() {

        ThemeHelper.init(this, "com.aide.ui");

        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_API_KEY");

        // The previous default handler is captured before the CrashHandler is installed; swapping
        // these two steps would make getDefaultExceptionHandler return the CrashHandler itself.
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        super.onCreate();
    }

    private String formatStackTrace(Throwable e)
    {

        // Create a StringWriter to hold stack trace content
        StringWriter stringWriter = new StringWriter();

        // Create PrintWriter
        PrintWriter printWriter = new PrintWriter(stringWriter);

        Throwable cause = e;

        // Each link of the cause chain is printed in turn, its own frames only, stopping when
        // getCause returns null.
        while (cause != null)
        {
            printWriter.println(cause == e ? cause : "Caused by: " + cause);
            for (StackTraceElement element : cause.getStackTrace()) printWriter.println("\tat " + element);

            cause = cause.getCause();
        }

        // Save the stacktrace to a string and return it
        final String stacktrace = stringWriter.toString();

        printWriter.close();

        // As a side effect, the throwable is wrapped in a new Exception and written to the log
        // file.
        logError(new Exception(e));

        return stacktrace;
    }
	
    public void logError(Exception e)
    {

        // Create a StringWriter to hold stack trace content
        StringWriter stringWriter = new StringWriter();

        // Create PrintWriter
        PrintWriter printWriter = new PrintWriter(stringWriter);

        // Print the exception
        e.printStackTrace(printWriter);

        // Save the stacktrace to a string
        final String stacktrace = stringWriter.toString();

        FileUtils.writeFile(FileUtils.getStoragePath() + "/AIDE Mate/Logs/log.txt",
                "Something went wrong while performing an operation.\nThis file should be sent to the developer to report an error.\n\n**Please do not modify this file**\n\n" + stacktrace);
    }

    /**
     * Static accessor so other classes can format a trace through a given application instance.
     */
    public static String stackTraceOf(final MateApplication application, final Throwable e)
    {
        return application.formatStackTrace(e);
    }

    public static Thread.UncaughtExceptionHandler getDefaultExceptionHandler(final MateApplication application) {
        return application.defaultExceptionHandler;
    }
}
