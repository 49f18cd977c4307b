/*
 * Keeps the support-library switch and the "useSupportAndroid" preference in step: the new Boolean
 * is set on the switch and committed synchronously.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.drabevia.aidemate.PreferencesActivity;

public class SupportAndroidChangeListener implements Preference.OnPreferenceChangeListener {

    private final PreferencesActivity activity;
    private final SwitchPreference supportPreference;
    private final SharedPreferences preferences;

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        supportPreference.setChecked((Boolean) o);
        preferences.edit().putBoolean("useSupportAndroid", (Boolean) o).commit();
        // Returning false tells the framework not to apply the value itself, so the manual
        // setChecked and commit are what record the change.
        return false;
    }

    public SupportAndroidChangeListener(PreferencesActivity activity,
                                        SwitchPreference requestPreference,
                                        SharedPreferences preferences) {
        this.activity = activity;
        this.supportPreference = requestPreference;
        this.preferences = preferences;
    }
}
