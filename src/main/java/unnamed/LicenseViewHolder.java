/*
 * Looks up the title and description TextViews once by id in the inflated item view, so binding a
 * row only sets their text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class LicenseViewHolder extends RecyclerViewHolder {
   private final LicenseAdapter adapter;

   TextView titleView,descView;




  public LicenseViewHolder(LicenseAdapter adapter,View view)
  {
		super(view);
this.adapter =adapter;
	titleView = view.findViewById(R.id.libTitle);
	descView = view.findViewById(R.id.libDesc);				  
  }
}
