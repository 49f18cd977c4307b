/*
 * Holds the ViewCodeActivity it is built for; any click on the view it is set on goes to that
 * activity.
 */
package unnamed;

import android.view.View;

import com.melratix.aide.helper.ViewCodeActivity;

public class ViewCodeBackClickListener implements View.OnClickListener {

	private final ViewCodeActivity activity;

	
   @Override
   public void onClick(View view)
   {
	   // Acts like the system back key, so the activity's own back handling runs.
	   activity.onBackPressed();
   }

  
	public ViewCodeBackClickListener(ViewCodeActivity activity)
	{
			this.activity =activity;
		}
		
}
