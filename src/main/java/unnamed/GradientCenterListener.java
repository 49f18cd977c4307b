/*
 * Color-picker callback for the gradient's center color. It stores the picked color on the
 * activity, then applies that stored value to the designer button. The hex string is not used.
 */
package unnamed;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class GradientCenterListener implements ResultCallback { 
	private final BackgroundXMLActivity activity ;
        
	public void onResult(int colorInt, String colorHex) {
	      BackgroundXMLActivity.setGradientCenterColor(activity, colorInt);
    	  BackgroundXMLActivity.getDesignerButton(activity).setGradientCenter(BackgroundXMLActivity.getGradientCenterColor(activity));
	}
	public GradientCenterListener(BackgroundXMLActivity a){
	    this.activity = a;
	}
}
