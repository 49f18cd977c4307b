/*
 * Listens for preference changes, copies the new on/off value onto a switch and saves it under the
 * "codeViewLinesEnabled" key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.drabevia.aidemate.PreferencesActivity;

public class CodeViewLinesListener implements Preference.OnPreferenceChangeListener
{
	
	private final PreferencesActivity activity;
	
	private final SwitchPreference linesSwitch;
	
	private final SharedPreferences preferences;
	
	public CodeViewLinesListener(PreferencesActivity act, SwitchPreference ls, SharedPreferences prefs)
	{
		this.activity = act;
		this.linesSwitch = ls;
		this.preferences = prefs;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// The cast unboxes newValue. A value that is not a Boolean throws ClassCastException, and
		// null throws NullPointerException.
		linesSwitch.setChecked((boolean) newValue);
		preferences.edit().putBoolean("codeViewLinesEnabled", (boolean) newValue).apply();
		// Returning true accepts the change, so the preference keeps the new value besides the
		// apply() write above.
		return true;
	}
}
