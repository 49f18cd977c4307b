/*
 * Handles a preference click by asking PreferencesActivity to show its theme dialog, and returns
 * true so the click counts as handled.
 */
package unnamed;

import android.preference.Preference;

import com.drabevia.aidemate.PreferencesActivity;

public class ResetPreferenceClickListener implements Preference.OnPreferenceClickListener {

    private final PreferencesActivity activity;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        PreferencesActivity.invokeShowThemeDialog(activity);

        return true;
    }

    public ResetPreferenceClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }
}
