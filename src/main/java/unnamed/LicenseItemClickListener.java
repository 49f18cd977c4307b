package unnamed;

import android.content.Intent;
import android.view.View;

import com.melratix.aide.helper.LicensesActivity;
import com.melratix.aide.helper.ViewLicenseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the detail screen for the tapped row. Long presses do nothing.
 */
public class LicenseItemClickListener implements RecyclerClickCallback {
   private final LicensesActivity activity;
   private final ArrayList items;
   
   @Override
   public void onItemClick(View view, int position)
   {
	   	// Puts the whole row map under the extra "lic". items.get(position) must be a HashMap, or the
	   	// cast throws ClassCastException.
	   	activity.startActivity(new Intent(activity.getApplicationContext(),ViewLicenseActivity.class).putExtra("lic",(HashMap)items.get(position)));
   
   }

   @Override
   public void onItemLongClick(View view, int position)
   {
   }

  public LicenseItemClickListener(LicensesActivity activity,ArrayList items)
  {
	this.activity=activity;
		this.items=items;
  }
}
