/*
 * Handles Save in the material icon dialog. It trims the typed name, cuts off any extension, and
 * passes the name with the chosen color index to saveIcon.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.melratix.aide.helper.R;

class MaterialSaveListener implements DialogInterface.OnClickListener {
	
	private final MaterialIconAdapter adapter;
	private final EditText nameInput;
	private final RadioGroup radioGroup;
	private final int position;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = nameInput.getText().toString().trim();
		// Only the text before the first dot is kept, e.g. "arrow.png" gives "arrow", because
		// saveIcon adds ".png".
		if (name.contains(".")) {
			name = name.substring(0, name.indexOf("."));
		}
		int c;
		// radio1 and no selection (-1) both give 0, black.
		switch(radioGroup.getCheckedRadioButtonId()) {
		case R.id.radio1:
			c = 0;
			break;
		case R.id.radio2:
			c = 1;
			break;
		case R.id.radio3:
			c = 2;
			break;
		default:
			c = 0;
			break;
		}
		adapter.saveIcon(name, c, position);
	}

	MaterialSaveListener(MaterialIconAdapter adapter, EditText nameInput, RadioGroup radioGroup, int position) {
		this.adapter = adapter;
		this.nameInput = nameInput;
		this.radioGroup = radioGroup;
		this.position = position;
	}
}
