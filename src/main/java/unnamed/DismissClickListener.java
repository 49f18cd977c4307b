/*
 * Dialog button handler that only dismisses the dialog; the delete dialog's No button uses it, so
 * nothing is removed.
 */
package unnamed;

import android.content.DialogInterface;

class DismissClickListener
 implements android.content.DialogInterface.OnClickListener
{

 private final ProjectViewHolder owner;
 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

 DismissClickListener(ProjectViewHolder owner) {
  this.owner= owner;
 }
}
