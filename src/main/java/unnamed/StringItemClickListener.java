/*
 * Opens the activity's edit dialog for the tapped string row, passing its position. Long presses
 * are accepted but do nothing.
 */
package unnamed;

import android.view.View;

import com.melratix.aide.helper.ExtractStringsActivity;

public class StringItemClickListener implements RecyclerClickCallback { 
	private final ExtractStringsActivity activity ;
	
	public void onItemClick(View v, int position) {
	    	ExtractStringsActivity.showEditDialog(activity, position);
	}
	public void onItemLongClick(View v, int position){
	}
	public StringItemClickListener(ExtractStringsActivity a){
	    this.activity = a;
	}
}
