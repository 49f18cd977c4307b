/*
 * Any click on its view calls onBackPressed on the AboutDevActivity given at construction, the
 * same path as the back key.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.AboutDevActivity;

public class NavigateUpListener implements View.OnClickListener {
    private final AboutDevActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public NavigateUpListener(AboutDevActivity activity) {
        this.activity = activity;
    }
}
