/*
 * Switches the background designer between solid and gradient modes when the toggle changes. When
 * checked, it hides the solid color button, shows the gradient color buttons, the angle spinner
 * and its label, and enables the gradient on the designer. When unchecked, it does exactly the
 * reverse, so the two branches must stay mirror images.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class GradientToggleListener implements CompoundButton.OnCheckedChangeListener { 
	private final BackgroundXMLActivity activity ;
	
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (checked){
        	//visibility for gradient
   	      BackgroundXMLActivity.getSolidColorButton(activity).setVisibility(View.GONE);
   	      BackgroundXMLActivity.getGradientButtons(activity).setVisibility(View.VISIBLE);
   	      BackgroundXMLActivity.getAngleSpinner(activity).setVisibility(View.VISIBLE);
   	      BackgroundXMLActivity.getGradientAngleText(activity).setVisibility(View.VISIBLE);
   	      // Showing or hiding controls does not change the designer by itself; this flag is what
   	      // switches its mode.
   	      BackgroundXMLActivity.getDesignerButton(activity).setGradientEnabled(true);
		}
   	    else{
        	//visibility for solid
   	      BackgroundXMLActivity.getSolidColorButton(activity).setVisibility(View.VISIBLE);
   	      BackgroundXMLActivity.getGradientButtons(activity).setVisibility(View.GONE);
   	      BackgroundXMLActivity.getAngleSpinner(activity).setVisibility(View.GONE);
   	      BackgroundXMLActivity.getGradientAngleText(activity).setVisibility(View.GONE);
   	      BackgroundXMLActivity.getDesignerButton(activity).setGradientEnabled(false);
   	    }
	
	}
	public GradientToggleListener(BackgroundXMLActivity a){
	    this.activity = a;
	}
}
