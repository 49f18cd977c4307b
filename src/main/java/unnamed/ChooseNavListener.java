/*
 * Sends every click on its view to the ChooseActivity's onBackPressed, the same path the back key
 * takes, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.ChooseActivity;

public class ChooseNavListener implements View.OnClickListener {
    private final ChooseActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public ChooseNavListener(ChooseActivity activity) {
        this.activity = activity;
    }
}
