/*
 * Makes the preferences screen's back button act like the system back key by calling the
 * activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.PreferencesActivity;

public class PreferencesBackClickListener implements View.OnClickListener {

    private final PreferencesActivity activity;

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    public PreferencesBackClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }
}
