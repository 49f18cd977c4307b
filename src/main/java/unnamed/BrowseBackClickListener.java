/*
 * Sends any click on the view it is set on to the browse activity's onBackPressed, so it acts like
 * the system back key.
 */
package unnamed;

import android.view.View;

import com.melratix.aide.helper.BrowseActivity;

public class BrowseBackClickListener implements View.OnClickListener { 
	private final BrowseActivity activity ;
	
	public void onClick(View view) {
		activity.onBackPressed();
	}
	public BrowseBackClickListener(BrowseActivity a){
	    this.activity = a;
	}
}
