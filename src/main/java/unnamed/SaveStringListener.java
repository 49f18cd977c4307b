/*
 * Confirms the edit dialog for one entry of the extraction map. The entry is identified by the key
 * it had when the dialog opened. Keys are trimmed and rejected if they are empty or start with a
 * digit. Every path dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.melratix.aide.helper.ExtractStringsActivity;

public class SaveStringListener implements DialogInterface.OnClickListener { 
	private final ExtractStringsActivity activity ;
	private final EditText keyInput;
	private final EditText valueInput;
	private final String originalKey;
	
	public void onClick(DialogInterface dialog, int which) {
		String keyString = keyInput.getText().toString().trim();
		String valString = valueInput.getText().toString().trim();
		
		if (keyString.isEmpty() || Character.isDigit(keyString.charAt(0))) {
			Toast.makeText(activity.getApplicationContext(), "Invalid key name!", Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		}
		else {
			// When the key is unchanged, only the value is replaced and the entry keeps its place
			// in the list.
			if (originalKey.equals(keyString)) {
				ExtractStringsActivity.getStrings(activity).put(keyString, valString);
				ExtractStringsActivity.getAdapter(activity).notifyDataSetChanged();
				dialog.dismiss();
			}
			// A key that another entry already uses is refused, so neither string is lost.
			else if (ExtractStringsActivity.getStrings(activity).containsKey(keyString)) {
				Toast.makeText(activity.getApplicationContext(), "Key already exists!", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
			else {
				// A rename inserts the new key before removing the old one, so in the
				// LinkedHashMap the entry moves to the end. For example, renaming a to d in a, b,
				// c gives b, c, d.
				ExtractStringsActivity.getStrings(activity).put(keyString, valString);
				ExtractStringsActivity.getStrings(activity).remove(originalKey);
				ExtractStringsActivity.getAdapter(activity).notifyDataSetChanged();
				dialog.dismiss();
			}
		}
	}
	
	public SaveStringListener(ExtractStringsActivity a, EditText keyInput, EditText valueInput, String originalKey){
	    this.activity = a;
	    this.keyInput = keyInput;
	    this.valueInput = valueInput;
	    this.originalKey = originalKey;
	}
}
