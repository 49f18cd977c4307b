/*
 * One seek-bar listener shared by the four corner-radius bars and the stroke-width bar of the
 * background designer. Each progress change is matched to its bar by view id. That bar's current
 * progress is pushed into the designer button as a pixel value, and the matching label is
 * rewritten to show it. Touch start and stop do nothing, so the updates happen live while
 * dragging.
 */
package unnamed;

import android.widget.SeekBar;

import com.melratix.aide.helper.BackgroundXMLActivity;

public class CornerRadiusListener implements SeekBar.OnSeekBarChangeListener { 
	private final BackgroundXMLActivity activity ;
	
	public void onStartTrackingTouch(SeekBar seek) {
		//Not used
	}
	/**
	 * Progress is read back from the activity's own bar rather than the changed argument. For
	 * example, the top-left bar at 12 sets a top-left radius of 12 and shows Top Left = 12px.
	 */
	public void onProgressChanged(SeekBar seek, int changed, boolean touched) {
		int id = seek.getId();
		// The checks are separate ifs, not else-ifs, so the five bars need distinct ids, or
		// several branches would run for one change.
		if (id == BackgroundXMLActivity.getTopLeftSeekBar(activity).getId()) {
			BackgroundXMLActivity.getDesignerButton(activity).setTopLeftCornerRadius(BackgroundXMLActivity.getTopLeftSeekBar(activity).getProgress());
			BackgroundXMLActivity.getTopLeftText(activity).setText("Top Left = "+BackgroundXMLActivity.getTopLeftSeekBar(activity).getProgress()+"px");
		}
		if (id == BackgroundXMLActivity.getTopRightSeekBar(activity).getId()) {
			BackgroundXMLActivity.getDesignerButton(activity).setTopRightCornerRadius(BackgroundXMLActivity.getTopRightSeekBar(activity).getProgress());
			BackgroundXMLActivity.getTopRightText(activity).setText("Top Right = "+BackgroundXMLActivity.getTopRightSeekBar(activity).getProgress()+"px");
		}
		if (id == BackgroundXMLActivity.getBottomLeftSeekBar(activity).getId()) {
			BackgroundXMLActivity.getDesignerButton(activity).setBottomLeftCornerRadius(BackgroundXMLActivity.getBottomLeftSeekBar(activity).getProgress());
			BackgroundXMLActivity.getBottomLeftText(activity).setText("Bottom Left = "+BackgroundXMLActivity.getBottomLeftSeekBar(activity).getProgress()+"px");
		}
		if (id == BackgroundXMLActivity.getBottomRightSeekBar(activity).getId()) {
			BackgroundXMLActivity.getDesignerButton(activity).setBottomRightCornerRadius(BackgroundXMLActivity.getBottomRightSeekBar(activity).getProgress());
			BackgroundXMLActivity.getBottomRightText(activity).setText("Bottom Right = "+BackgroundXMLActivity.getBottomRightSeekBar(activity).getProgress()+"px");
		}
		if (id == BackgroundXMLActivity.getStrokeWidthSeekBar(activity).getId()) {
			BackgroundXMLActivity.getDesignerButton(activity).setStrokeWidth(BackgroundXMLActivity.getStrokeWidthSeekBar(activity).getProgress());
			BackgroundXMLActivity.getStrokeWidthText(activity).setText("Stroke Width = "+BackgroundXMLActivity.getStrokeWidthSeekBar(activity).getProgress()+"px");
		}
	}
	public void onStopTrackingTouch(SeekBar seek) {               
		//Not used
	}
	public CornerRadiusListener(BackgroundXMLActivity a){
	    this.activity = a;
    }
}
