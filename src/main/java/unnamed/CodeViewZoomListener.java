/*
 * Listens for preference changes, copies the new on/off value onto a switch and saves it under the
 * "codeViewZoomEnabled" key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.drabevia.aidemate.PreferencesActivity;

public class CodeViewZoomListener implements Preference.OnPreferenceChangeListener
{
	
	private final PreferencesActivity activity;
	
	private final SwitchPreference zoomSwitch;
	
	private final SharedPreferences preferences;
	
	public CodeViewZoomListener(PreferencesActivity act, SwitchPreference zs, SharedPreferences prefs)
	{
		this.activity = act;
		this.zoomSwitch = zs;
		this.preferences = prefs;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		zoomSwitch.setChecked((boolean) newValue);
		// apply() saves asynchronously. Because true is returned, the preference keeps the value
		// as well, and a non-Boolean newValue fails at the cast first.
		preferences.edit().putBoolean("codeViewZoomEnabled", (boolean) newValue).apply();
		return true;
	}
}
