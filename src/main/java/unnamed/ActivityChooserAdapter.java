/*
 * Supplies four fixed activity templates to a list. The constructor fills three parallel arrays of
 * icons, titles and descriptions, and each row is inflated and then filled from the same index.
 * The RecyclerAdapter hooks createHolder and bindHolder forward to the typed onCreateViewHolder
 * and onBindViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melratix.aide.helper.R;
import com.drabevia.aidemate.ChooseActivity;

public class ActivityChooserAdapter extends RecyclerAdapter {

    private final ChooseActivity activity;
    /**
     * Parallel arrays indexed by list position. All three must keep the same length and order,
     * because the item count is taken from iconIds alone.
     */
    int[] iconIds;
    String[] titles;
    String[] descriptions;

    public ActivityChooserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityChooserViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.layout_activities_item, parent, false));
    }

    public void onBindViewHolder(ActivityChooserViewHolder holder, int position) {
        // In landscape each bound row is widened to match its parent's width.
        if (ChooseActivity.isLandscape(activity)) {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.icon.setImageResource(iconIds[position]);
        holder.title.setText(titles[position]);
        holder.description.setText(descriptions[position]);
    }

    @Override
    public int getItemCount() {
        // Reads the length of iconIds only, so a shorter titles or descriptions array would fail
        // at bind time.
        return iconIds.length;
    }

    public ActivityChooserAdapter(ChooseActivity activity) {
        this.activity = activity;
        iconIds = new int[]{
                R.drawable.ic_activity_basic,
                R.drawable.ic_activity_navigation,
                R.drawable.ic_activity_bottom_navigation,
                R.drawable.ic_activity_fullscreen
        };
        titles = new String[]{
                "Basic Activity",
                "NavigationView Activity",
                "BottomNavigation Activity",
                "Fullscreen Activity"
        };
        descriptions = new String[]{
                "Create a basic activity with a CoordinatorLayout, AppBarLayout and Toolbar",
                "Creates an activity with a Toolbar and Navigation Drawer",
                "Creates an activity with a BottomNavigationView without Toolbar.",
                "Creates an activity only with a TextView in a CoordinatorLayout."
        };
    }

    @Override
    public void bindHolder(RecyclerViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns ActivityChooserViewHolder
        // instances.
        onBindViewHolder((ActivityChooserViewHolder) holder, position);
    }

    @Override
    public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }
}
