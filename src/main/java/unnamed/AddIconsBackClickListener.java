/*
 * Makes any click on the view it is set on act as the back key of the AddIconsActivity given at
 * construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.melratix.aide.helper.AddIconsActivity;

/**
 * Routes the click to the activity's own back handling.
 */
public class AddIconsBackClickListener
 implements View.OnClickListener
{

 private final AddIconsActivity activity;
 
	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}

 public AddIconsBackClickListener(AddIconsActivity activity) {
  this.activity= activity;
 }
}
