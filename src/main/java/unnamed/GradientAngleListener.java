/*
 * Applies the spinner's chosen gradient angle to the designer button by using the spinner position
 * as an index into the activity's angle options. With nothing selected it falls back to the first
 * option.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class GradientAngleListener implements AdapterView.OnItemSelectedListener { 
	private final BackgroundXMLActivity activity ;
	
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	     // The options array needs at least as many entries as the spinner has items.
	     BackgroundXMLActivity.getDesignerButton(activity).setGradientAngle(BackgroundXMLActivity.getAngleOptions(activity)[position]);
	}
	public void onNothingSelected(AdapterView<?> parent) {
        BackgroundXMLActivity.getDesignerButton(activity).setGradientAngle(BackgroundXMLActivity.getAngleOptions(activity)[0]);
	}
	public GradientAngleListener(BackgroundXMLActivity a){
	    this.activity = a;
 	}
}
