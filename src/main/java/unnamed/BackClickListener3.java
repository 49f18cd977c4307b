package unnamed;

import android.view.View;

import com.melratix.aide.helper.AddIconsActivity;

/**
 * Routes the click to the activity's own back handling.
 */
public class BackClickListener3
 implements View.OnClickListener
{

 private final AddIconsActivity activity;
 
	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}

 public BackClickListener3(AddIconsActivity activity) {
  this.activity= activity;
 }
}
