/*
 * Stores the value received from a code theme dialog click under "codeTheme" and commits it
 * synchronously.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.drabevia.aidemate.PreferencesActivity;

public class CodeThemeDialogListener implements DialogInterface.OnClickListener {

    private final PreferencesActivity activity;
    private final SharedPreferences preferences;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int is saved as received; for a list item click it is the item's position, for
        // example 0 for the first theme.
        preferences.edit().putInt("codeTheme", i).commit();
    }

    public CodeThemeDialogListener(PreferencesActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }
}
