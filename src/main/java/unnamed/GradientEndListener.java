/*
 * Color-picker callback for the gradient's end color. It stores the picked color on the activity,
 * then applies that stored value to the designer button. The hex string is not used.
 */
package unnamed;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class GradientEndListener implements ResultCallback { 
	private final BackgroundXMLActivity activity ;
	
	public void onResult(int colorInt, String colorHex) {
		BackgroundXMLActivity.setGradientEndColor(activity, colorInt);
	    BackgroundXMLActivity.getDesignerButton(activity).setGradientEnd(BackgroundXMLActivity.getGradientEndColor(activity));
    }
	public GradientEndListener(BackgroundXMLActivity a){
	    this.activity = a;
    }
}
