/*
 * Sends any click on the view it is set on to the licenses activity's onBackPressed, so it behaves
 * like the system back key.
 */
package unnamed;

import android.view.View;

import com.melratix.aide.helper.LicensesActivity;

public class LicensesBackClickListener implements View.OnClickListener { 
	private final LicensesActivity activity ;
	
	public void onClick(View view) {
		activity.onBackPressed();
	}
	public LicensesBackClickListener(LicensesActivity a){
	    this.activity = a;
	}
}
