/*
 * Holds one static theme id that all screens share.
 */
package unnamed;

import android.content.Context;

/**
 * Sets the app's theme on each screen before it inflates its views. The application calls init
 * once, which keeps the theme of the application's manifest entry for every later apply.
 */
public class ThemeHelper {
    private static int theme;

    public static void init(Context context, String packageName) {
        theme = context.getApplicationInfo().theme;
    }

    public static void apply(Context context, String packageName) {
        // 0 means no theme was recorded, either because init has not run or because the manifest
        // sets none; apply then leaves the context alone.
        if (theme != 0) {
            context.setTheme(theme);
        }
    }
}
