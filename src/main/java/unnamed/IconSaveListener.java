/*
 * Handles the Save button of the asset icon dialog. It turns the typed name and the checked radio
 * button into a file name and a color index, and passes them with the adapter's tinted
 * previewDrawable to saveIcon.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.melratix.aide.helper.R;

class IconSaveListener implements DialogInterface.OnClickListener {
	
	private final IconListAdapter adapter;
	private final EditText nameInput;
	private final RadioGroup radioGroup;
	private final int position;
	private final ImageView previewView;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = nameInput.getText().toString().trim();
		// Keeps only the text before the first dot, e.g. "home.icon.png" becomes "home", because
		// saveIcon adds ".png" itself.
		if (name.contains(".")) {
			name = name.substring(0, name.indexOf("."));
		}
		int c, checkedId = radioGroup.getCheckedRadioButtonId();
		// radio1 and no selection (-1) both fall through to 0, black.
		if (checkedId == R.id.radio3) {
			c = 2;
		} else if (checkedId == R.id.radio2) {
			c = 1;
		} else {
			c = 0;
		}
		adapter.saveIcon(adapter.previewDrawable, name, c, position,previewView);
	}

	IconSaveListener(IconListAdapter adapter, EditText nameInput, RadioGroup radioGroup, int position, ImageView previewView) {
		this.adapter = adapter;
		this.nameInput = nameInput;
		this.radioGroup = radioGroup;
		this.position = position;
		this.previewView = previewView;
	}
}
