/*
 * Forwards a click on the FAQ screen's back button to the activity's onBackPressed, so it acts
 * like the system back key.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.FAQsActivity;

public class FaqBackClickListener implements View.OnClickListener {

    private final FAQsActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public FaqBackClickListener(FAQsActivity activity) {
        this.activity = activity;
    }
}
