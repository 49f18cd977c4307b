/*
 * Sends any click on the view it is set on to the extract-strings activity's onBackPressed, so it
 * behaves like the system back key.
 */
package unnamed;

import android.view.View;

import com.melratix.aide.helper.ExtractStringsActivity;

public class ExtractBackClickListener implements View.OnClickListener { 
	private final ExtractStringsActivity activity ;
	
	public void onClick(View view) {
		activity.onBackPressed();
	}
	public ExtractBackClickListener(ExtractStringsActivity a){
	    this.activity = a;
}
}
