/*
 * One icon row of the MaterialIconAdapter; its views are package-visible, so code in this package
 * can set them directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melratix.aide.helper.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class MaterialIconViewHolder extends RecyclerViewHolder {

  private final MaterialIconAdapter adapter;
	TextView label;
  /**
   * Caches the label and icon views of one item, looked up once by id here so binding needn't
   * search again.
   */
  MaterialIconView icon;

  public MaterialIconViewHolder(MaterialIconAdapter parent, View itemView) {
    super(itemView);
    adapter = parent;
    // The item layout must contain both ids, or the matching field is left null.
    label = itemView.findViewById(R.id.iconsitemTextView);
		icon = itemView.findViewById(R.id.icon);
  }

}
