/*
 * Makes a back button in CreateProjectActivity act like the system back key by forwarding the
 * click to onBackPressed.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.CreateProjectActivity;

public class BackClickListener implements View.OnClickListener {

    private final CreateProjectActivity activity;

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    public BackClickListener(CreateProjectActivity activity) {
        this.activity = activity;
    }
}
