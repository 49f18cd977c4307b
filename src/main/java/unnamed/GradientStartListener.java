/*
 * Color-picker callback for the gradient's start color. It stores the picked color on the
 * activity, then applies that stored value to the designer button. The hex string is not used.
 */
package unnamed;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class GradientStartListener implements ResultCallback { 
	private final BackgroundXMLActivity activity ;
	
	public void onResult(int colorInt, String colorHex) {
		BackgroundXMLActivity.setGradientStartColor(activity, colorInt);
	    BackgroundXMLActivity.getDesignerButton(activity).setGradientStart(BackgroundXMLActivity.getGradientStartColor(activity));
    }
	public GradientStartListener(BackgroundXMLActivity a){
	    this.activity = a;
    }
}
