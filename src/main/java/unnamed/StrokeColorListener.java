/*
 * Color-picker callback for the stroke. It stores the picked color on the activity, then sets the
 * designer button's stroke color from that stored value. The hex string is not used.
 */
package unnamed;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class StrokeColorListener implements ResultCallback { 
	private final BackgroundXMLActivity activity ;
	
	public void onResult(int colorInt, String colorHex) {
   	    BackgroundXMLActivity.setSolidColor(activity, colorInt);
        BackgroundXMLActivity.getDesignerButton(activity).setStrokeColor(BackgroundXMLActivity.getSolidColor(activity));
   }
	public StrokeColorListener(BackgroundXMLActivity a){
	    this.activity = a;
	}
}
