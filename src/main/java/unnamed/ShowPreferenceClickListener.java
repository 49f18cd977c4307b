/*
 * Shows the activity's add-code dialog when a preference is clicked, and returns true so the click
 * counts as handled.
 */
package unnamed;

import android.preference.Preference;

import com.drabevia.aidemate.PreferencesActivity;

public class ShowPreferenceClickListener implements Preference.OnPreferenceClickListener {

    private final PreferencesActivity activity;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        PreferencesActivity.invokeShowAddCodeDialog(activity);

        return true;
    }

    public ShowPreferenceClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }
}
