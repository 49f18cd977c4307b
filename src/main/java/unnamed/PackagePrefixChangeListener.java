/*
 * Saves an edited package prefix: the new value's string form is put into the EditTextPreference
 * and committed under "packagePrefix".
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.Preference;

import com.drabevia.aidemate.PreferencesActivity;

public class PackagePrefixChangeListener implements Preference.OnPreferenceChangeListener {

    private final PreferencesActivity activity;
    private final EditTextPreference packagePrefixPreference;
    private final SharedPreferences preferences;

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        packagePrefixPreference.setText(o.toString());
        preferences.edit().putString("packagePrefix", o.toString()).commit();
        // Returning false stops the framework from storing the value itself, so the setText and
        // commit above are what record it.
        return false;
    }

    public PackagePrefixChangeListener(PreferencesActivity activity,
                                       EditTextPreference packagePrefixPreference, SharedPreferences preferences) {
        this.activity = activity;
        this.packagePrefixPreference = packagePrefixPreference;
        this.preferences = preferences;
    }
}
