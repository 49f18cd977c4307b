/*
 * Handles taps in the file browser list. Tapping a directory makes it the current path and reloads
 * the list. Tapping a file opens it in the code viewer. Long presses do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.melratix.aide.helper.BrowseActivity;
import com.melratix.aide.helper.ViewCodeActivity;

import java.io.File;

public class FileItemClickListener implements RecyclerClickCallback { 
	private final BrowseActivity activity ;
	
	/**
	 * The position indexes the activity's file list, so that list must be in the order the adapter
	 * shows. For project Demo the strings path becomes
	 * <storage>/AppProjects/Demo/app/src/main/res/values/strings.xml.
	 */
	public void onItemClick(View view, int position) {
		File _current = BrowseActivity.getFiles(activity).get(position);
		
		if (_current.isDirectory()) {
			BrowseActivity.setCurrentPath(activity, _current.getAbsolutePath());
			BrowseActivity.reloadFiles(activity);	
		}
		else {
			/*Open the file in the code viewer, passing the project's strings.xml path*/
			activity.startActivity(new Intent(activity.getApplicationContext(), ViewCodeActivity.class).putExtra("file", _current.getAbsolutePath()).putExtra("strings", FileUtils.getStoragePath()+"/AppProjects/" + activity.getIntent().getStringExtra("project")+File.separator+"app"+File.separator+"src"+File.separator+"main"+File.separator+ "res/values/strings.xml"));
		}
	}
	
	public void onItemLongClick(View view, int position) {
	}
		 
	public FileItemClickListener(BrowseActivity a){
	    this.activity = a;
    }
		
}
