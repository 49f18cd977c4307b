/*
 * Keeps a preview icon in step with a group of four template radio buttons. It swaps the icon's
 * drawable for whichever of basic, navigation drawer, bottom navigation or fullscreen is checked.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RadioGroup;

import com.melratix.aide.helper.R;
import com.drabevia.aidemate.ProjectActivity;

public class ActivityLayoutListener implements RadioGroup.OnCheckedChangeListener
{
	
	private final ProjectActivity activity;
	
	private final RadioGroup layoutGroup;
	
	private final ImageView layoutIcon;
	
	public ActivityLayoutListener(ProjectActivity act, RadioGroup layoutGroup, ImageView layoutIcon)
	{
		this.activity = act;
		this.layoutGroup = layoutGroup;
		this.layoutIcon = layoutIcon;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int id)
	{
		// The checked id is read from the stored group, not from the callback's arguments. Any
		// other id, including -1 when nothing is checked, leaves the current image as it was.
		switch(layoutGroup.getCheckedRadioButtonId())
		{

			case R.id.radio_basic:
				layoutIcon.setImageResource(R.drawable.ic_activity_basic);
				break;

			case R.id.radio_drawer:
				layoutIcon.setImageResource(R.drawable.ic_activity_navigation);
				break;

			case R.id.radio_bottom:
				layoutIcon.setImageResource(R.drawable.ic_activity_bottom_navigation);
				break;

			case R.id.radio_fullscreen:
				layoutIcon.setImageResource(R.drawable.ic_activity_fullscreen);
				break;

		}
	}
}
