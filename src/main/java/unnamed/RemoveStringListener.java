/*
 * Swipe-to-delete handler for the extracted strings list. It finds the key of the swiped row,
 * removes it through the adapter and shows a snackbar confirmation.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;

import com.melratix.aide.helper.ExtractStringsActivity;

public class RemoveStringListener extends SwipeToDeleteCallback { 
	private final ExtractStringsActivity activity ;
	
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		int itemPosition = viewHolder.getAdapterPosition();
		// The adapter position selects the key from the map's key order. This matches the row
		// order because the adapter's map is a LinkedHashMap.
		String _key = (String) ExtractStringsActivity.getAdapter(activity).getMap().keySet().toArray()[itemPosition];
		ExtractStringsActivity.getAdapter(activity).removeKey(_key);
		Snackbar.make(ExtractStringsActivity.getRecyclerView(activity), "String removed from list...", Snackbar.LENGTH_LONG).show();
	    
	}
	public RemoveStringListener(ExtractStringsActivity a, Context context){
	    super(context);
	    
	    this.activity = a;
	}
}
