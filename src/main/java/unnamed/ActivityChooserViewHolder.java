/*
 * Holds the icon, title and description views of one chooser row. They are looked up once when the
 * row is inflated, so binding does not search the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class ActivityChooserViewHolder extends RecyclerViewHolder {

    ImageView icon;
    TextView title;
    TextView description;

    private final ActivityChooserAdapter adapter;

    public ActivityChooserViewHolder(ActivityChooserAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        icon = v.findViewById(R.id.layoutactivitiesitemImageView1);
        title = v.findViewById(R.id.layoutactivitiesitemTextView1);
        description = v.findViewById(R.id.layoutactivitiesitemTextView2);
    }
}
