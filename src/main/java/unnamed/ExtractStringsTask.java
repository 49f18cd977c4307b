package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.melratix.aide.helper.ExtractStringsActivity;

import java.util.LinkedHashMap;

/**
 * Writes the chosen strings into strings.xml and replaces their quoted literals in the source
 * file. This runs off the main thread behind a progress dialog.
 */
public class ExtractStringsTask extends AsyncTask<LinkedHashMap<String, String>, String, String> {
	private final ExtractStringsActivity activity;
	private ProgressDialog progressDialog;
		
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		progressDialog = new ProgressDialog(activity);
		progressDialog.setIndeterminate(true);
		progressDialog.setMessage("Preparing...");
		
		progressDialog.show();
	}
	
	/**
	 * Only params[0] is used; it holds the selected key to value pairs.
	 */
	protected String extractStrings(LinkedHashMap<String, String>... params) {
		
		String xmllines = ExtractStringsActivity.buildStringsXml(activity, params[0]); //Build xml lines from the selected strings
		
		String valuesXml = FileUtils.readFile(activity.getIntent().getStringExtra("strings")); //Get strings.xml content
		StringBuilder valuesStrings = new StringBuilder().append(valuesXml);
		
		// If "</resources>" is absent, nothing is written and the result says so.
		int resourcesEnd = valuesStrings.indexOf("</resources>");
		if (resourcesEnd < 0) return "No strings extracted: strings.xml has no </resources> tag";
		valuesStrings.insert(resourcesEnd, xmllines + "\n"); //Insert new strings before the closing </resources> tag
		
		FileUtils.writeFile(activity.getIntent().getStringExtra("strings"), valuesStrings.toString()); //Finally, save strings.xml with added lines
		
		String codeStrings = FileUtils.readFile(ExtractStringsActivity.getFilePath(activity)); //Now, read contents of the selected file
		
		
		// Only exact quoted literals match, and every occurrence is replaced. For example, key
		// greeting with value Hello turns "Hello" into
		// getResources().getString(R.string.greeting).
		for (String key : params[0].keySet()) { //Process strings' keys and values
			String oldVal = params[0].get(key);
			String newVal = "getResources().getString(R.string." + key + ")"; //Build R.string replacements
			
				codeStrings = codeStrings.replace("\"" + oldVal + "\"", newVal); //Finally, replace old values with new ones
				
				Log.d("AIDEMate Pro", key);
				Log.d("AIDEMate Pro", oldVal);
		}
		
		FileUtils.writeFile(ExtractStringsActivity.getFilePath(activity), codeStrings); //Save edited file
		
		// For example, three entries give "3 strings extracted".
		return params[0].size() + " strings extracted";
	}
	
	/**
	 * Runs on the main thread after the background work; it dismisses the progress dialog, then
	 * shows the count.
	 */
	protected void showResult(String result) {
		super.onPostExecute(result);
		
		Toast.makeText(activity.getApplicationContext(), "Done!", Toast.LENGTH_SHORT).show();
		
		progressDialog.dismiss();
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		
		dialog.setTitle("Extraction Result");
		dialog.setMessage(result);
		
		dialog.setPositiveButton("Ok", null);
		
		dialog.create().show();
	}
	
	public ExtractStringsTask(ExtractStringsActivity a){
	    this.activity = a;
	}
	
	@Override
	protected String doInBackground(LinkedHashMap<String, String>... params) {
		return extractStrings(params);
	}
	
	@Override
	protected void onPostExecute(String result) {
		showResult(result);
	}
}
