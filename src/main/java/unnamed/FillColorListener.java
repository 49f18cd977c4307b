/*
 * Color-picker callback for the fill. It stores the picked color on the activity, then applies
 * that stored value to the designer button. The hex string is not used.
 */
package unnamed;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class FillColorListener implements ResultCallback { 
	private final BackgroundXMLActivity activity ;
	
	public void onResult(int colorInt, String colorHex) {
		BackgroundXMLActivity.setSelectedColor(activity, colorInt);
	    BackgroundXMLActivity.getDesignerButton(activity).setColor(BackgroundXMLActivity.getSelectedColor(activity));
	}
	public FillColorListener(BackgroundXMLActivity a){
	    this.activity = a;
	}
}
