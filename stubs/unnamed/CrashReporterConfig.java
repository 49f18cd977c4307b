/*
 * Stand-in for the client of an outside crash-report service, which can't be had here. It keeps
 * the settings it is given and sends nothing.
 */
package unnamed;

import android.app.Application;

public class CrashReporterConfig {
    private boolean logEnabled;

    public CrashReporterConfig withLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public void build(Application application, String apiKey) {
    }
}
