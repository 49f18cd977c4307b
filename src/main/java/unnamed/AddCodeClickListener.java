/*
 * Handles the confirm button of the add-code dialog. It reads a trimmed key and value and rejects
 * the entry if either is empty. Otherwise it appends the entry to the activity's shared code list
 * and rewrites the whole list as JSON to the given file.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drabevia.aidemate.PreferencesActivity;

import java.io.File;
import java.util.HashMap;

public class AddCodeClickListener implements DialogInterface.OnClickListener {

    private final PreferencesActivity activity;

    private final EditText keyField;
    private final EditText valueField;
    private final File file;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Each entry is a map with the key under "a" and the value under "b", so an input of "  x
        // " is stored as "x".
        HashMap<String, Object> codeMap = new HashMap<>();
        codeMap.put("a", keyField.getText().toString().trim());
        codeMap.put("b", valueField.getText().toString().trim());

        if (codeMap.get("a").toString().isEmpty() || codeMap.get("b").toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Both fields are required!", Toast.LENGTH_SHORT).show();
        } else {
            // The list is changed in place before it is serialised, so the file receives the full
            // list including this new entry.
            PreferencesActivity.getCodeList(activity).add(codeMap);
            FileUtils.writeFile(file.getAbsolutePath(), new Gson().toJson(PreferencesActivity.getCodeList(activity), new CodeEntryListTypeToken(this).getType()));
            // The dialog is dismissed only on the success path.
            dialogInterface.dismiss();
            Toast.makeText(activity.getApplicationContext(), "Code Added", Toast.LENGTH_SHORT).show();
        }
    }

    public AddCodeClickListener(PreferencesActivity activity, EditText keyField, EditText valueField, File file) {
        this.activity = activity;
        this.keyField = keyField;
        this.valueField = valueField;
        this.file = file;
    }
}
