/*
 * Receives the colour chosen in the floating background picker and stores its hex string on the
 * activity. It then commits that same string under "floatingBg", so the next click seeds the
 * picker with it. Only the hex form is kept.
 */
package unnamed;

import android.content.SharedPreferences;

import com.drabevia.aidemate.PreferencesActivity;

class FloatingBgColorListener implements ResultCallback {

    private final FloatingBgClickListener parent;
    private final SharedPreferences preferences;

    @Override
    public void onResult(int color, String hex) {
        PreferencesActivity.setFloatingBgColor(FloatingBgClickListener.getActivity(parent), hex);
        preferences.edit().putString("floatingBg", PreferencesActivity.getFloatingBgColor(FloatingBgClickListener.getActivity(parent))).commit();
    }

    FloatingBgColorListener(FloatingBgClickListener parent, SharedPreferences preferences) {
        this.parent = parent;
        this.preferences = preferences;
    }
}
