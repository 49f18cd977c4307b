/*
 * Sets the designer button's height to the height seek bar's progress on every progress change.
 * This happens live while dragging and also for changes made in code. The touch start and stop
 * callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class HeightSeekListener implements SeekBar.OnSeekBarChangeListener { 
	private final BackgroundXMLActivity activity ;
	
	public void onStartTrackingTouch(SeekBar seek) {
	       //Not used
	}
	public void onProgressChanged(SeekBar seek, int changed, boolean touched) {
	       BackgroundXMLActivity.getDesignerButton(activity).setHeight(BackgroundXMLActivity.getHeightSeekBar(activity).getProgress());
	}
	public void onStopTrackingTouch(SeekBar seek) {               
	       //Not used
	}
	public HeightSeekListener(BackgroundXMLActivity a){
	    this.activity = a;
	}
}
