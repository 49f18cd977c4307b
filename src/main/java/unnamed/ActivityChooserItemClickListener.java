/*
 * Turns a tap on a row of the activity chooser into the start of CreateProjectActivity, passing
 * the chosen template as a short code in the "ac" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.drabevia.aidemate.ChooseActivity;
import com.drabevia.aidemate.CreateProjectActivity;

public class ActivityChooserItemClickListener implements RecyclerClickCallback {

    private final ChooseActivity activity;

    @Override
    public void onItemClick(View view, int position) {
        final String choice;
        // Positions follow the adapter's array order: 0 gives "ea", 1 gives "nva", 2 gives "bna"
        // and 3 gives "fsa". These are the codes CreateProjectClickListener compares project types
        // against, and any other position yields null.
        switch (position) {
            case 0:
                choice = "ea";
                break;
            case 1:
                choice = "nva";
                break;
            case 2:
                choice = "bna";
                break;
            case 3:
                choice = "fsa";
                break;
            default:
                choice = null;
                break;
        }
        activity.startActivity(new Intent(activity.getApplicationContext(), CreateProjectActivity.class).putExtra("ac", choice));
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }

    public ActivityChooserItemClickListener(ChooseActivity activity) {
        this.activity = activity;
    }
}
