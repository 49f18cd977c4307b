/*
 * Opens a color picker for the floating background colour when its preference is clicked. The
 * saved "floatingBg" string is first copied into the activity. If a value is set, its red, green
 * and blue parts seed the picker; otherwise the picker starts with its own defaults. The picked
 * result goes to FloatingBgColorListener, which reaches the activity through getActivity.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.Preference;

import com.drabevia.aidemate.PreferencesActivity;

public class FloatingBgClickListener implements Preference.OnPreferenceClickListener {

    private final PreferencesActivity activity;
    private final SharedPreferences preferences;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        PreferencesActivity.setFloatingBgColor(activity, preferences.getString("floatingBg", null));
        ColorPickerDialog cPickerDialog;
        if (PreferencesActivity.getFloatingBgColor(activity) == null) {
            cPickerDialog = new ColorPickerDialog(activity);
        } else {
            // The stored string must be in a form Color.parseColor accepts. For example, "#FF8800"
            // seeds the picker with 255, 136 and 0.
            cPickerDialog = new ColorPickerDialog(activity,
                    Color.red(Color.parseColor(PreferencesActivity.getFloatingBgColor(activity))),
                    Color.green(Color.parseColor(PreferencesActivity.getFloatingBgColor(activity))),
                    Color.blue(Color.parseColor(PreferencesActivity.getFloatingBgColor(activity))));
        }
        cPickerDialog.show();
        // Registers FloatingBgColorListener to receive the picked colour, together with the same
        // preferences object.
        cPickerDialog.setResultCallback(new FloatingBgColorListener(this, preferences));
        return true;
    }

    public FloatingBgClickListener(PreferencesActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    /**
     * Static accessor that lets FloatingBgColorListener reach the private activity field.
     */
    static PreferencesActivity getActivity(FloatingBgClickListener listener) {
        return listener.activity;
    }
}
