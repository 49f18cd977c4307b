/*
 * Keeps the open-AIDE switch and the "openAIDE" preference in step: the new Boolean is set on the
 * switch by hand and then committed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.drabevia.aidemate.PreferencesActivity;

public class OpenAideChangeListener implements Preference.OnPreferenceChangeListener {

    private final PreferencesActivity activity;
    private final SwitchPreference openAidePreference;
    private final SharedPreferences preferences;

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        openAidePreference.setChecked((Boolean) o);
        preferences.edit().putBoolean("openAIDE", (Boolean) o).commit();
        // Returning false tells the framework not to apply the value itself, so the setChecked and
        // commit above are what record the change.
        return false;
    }

    public OpenAideChangeListener(PreferencesActivity activity,
                                  SwitchPreference requestPreference,
                                  SharedPreferences preferences) {
        this.activity = activity;
        this.openAidePreference = requestPreference;
        this.preferences = preferences;
    }
}
