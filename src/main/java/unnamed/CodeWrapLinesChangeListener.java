/*
 * Mirrors the wrap-lines switch into SharedPreferences: the new Boolean is applied to the switch
 * and committed under "codeViewWrapLines".
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.drabevia.aidemate.PreferencesActivity;

public class CodeWrapLinesChangeListener implements Preference.OnPreferenceChangeListener {

    private final PreferencesActivity activity;
    private final SwitchPreference wrapLinesPreference;
    private final SharedPreferences preferences;

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        // The cast assumes the new value is a Boolean, which is what a SwitchPreference delivers.
        wrapLinesPreference.setChecked((Boolean) o);
        preferences.edit().putBoolean("codeViewWrapLines", (Boolean) o).commit();

        // Returning true also lets the framework apply the change itself, unlike the sibling
        // listeners that return false.
        return true;
    }

    public CodeWrapLinesChangeListener(PreferencesActivity activity,
                                       SwitchPreference wrapLinesPreference, SharedPreferences preferences) {
        this.activity = activity;
        this.wrapLinesPreference = wrapLinesPreference;
        this.preferences = preferences;
    }
}
