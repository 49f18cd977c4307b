/*
 * Click listener for a BackgroundXMLActivity screen: the activity is fixed at construction, and
 * any click runs its onBackPressed.
 */
package unnamed;

import android.view.View;

import com.melratix.aide.helper.BackgroundXMLActivity;

/**
 * Back button handler that hands off to the activity's own back handling.
 */
public class DrawableDesignerBackClickListener implements View.OnClickListener { 
	private final BackgroundXMLActivity activity ;
	
	public void onClick(View view) {
		activity.onBackPressed();
	}
	public DrawableDesignerBackClickListener(BackgroundXMLActivity a){
	    this.activity = a;
	}
}
