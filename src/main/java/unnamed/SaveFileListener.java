/*
 * Dialog OK handler that writes the designer's generated XML into the given directory under the
 * file name the user typed.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.melratix.aide.helper.BackgroundXMLActivity;

import java.io.File;

public class SaveFileListener implements DialogInterface.OnClickListener { 
	private final BackgroundXMLActivity activity ;
	private final EditText nameInput;
	private final File directory;

	
	public void onClick(DialogInterface dialog, int which) {
		
		String inputName = nameInput.getText().toString().trim();
		
		// The extension is added only when it is missing, so shape becomes shape.xml and shape.xml
		// stays as it is.
		if (!inputName.endsWith(".xml")) {
			inputName += ".xml";
        }
		
		FileUtils.writeFile(directory.getAbsolutePath() + "/" + inputName, BackgroundXMLActivity.getXmlContent(activity));
	
	}
	
	public SaveFileListener(BackgroundXMLActivity a, EditText nameInput, File directory) {
		this.activity = a;
		this.nameInput = nameInput;
		this.directory = directory;
	}
}
