/*
 * Click handler for a whole project row: a tap expands or collapses that row's option buttons
 * through the holder.
 */
package unnamed;

import android.view.View;

class ItemClickListener
 implements View.OnClickListener
{

 private final ProjectsAdapter adapter;

 private final ProjectViewHolder holder;
 
	@Override
	public void onClick(View view) {

		this.holder.toggleOptions();

	}

 ItemClickListener(ProjectsAdapter adapter, ProjectViewHolder holder) {
  this.adapter= adapter;

  this.holder= holder;
 }
}
