/*
 * Feeds the browser's RecyclerView from a list of File objects. Rows are inflated from the files
 * item layout into FileViewHolder. Each bind shows the file name, with a folder icon tinted in the
 * primary color for directories or a file icon tinted gray for files.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.melratix.aide.helper.BrowseActivity;
import com.melratix.aide.helper.R;

import java.io.File;
import java.util.ArrayList;

public class FilesAdapter extends RecyclerAdapter { 
	private final BrowseActivity activity;
	private ArrayList<File> files = new ArrayList<>();
	
	/**
	 * Keeps the caller's list itself rather than a copy, so changes the activity makes to that
	 * list appear once the adapter is notified.
	 */
	public FilesAdapter(BrowseActivity _activity, ArrayList<File> _files) {
		activity = _activity;
	    this.files = _files;
	}
	
	public FileViewHolder createFileViewHolder(ViewGroup parent, int type) {
		// Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
		// row still gets the parent's layout params.
		FileViewHolder viewHolder = new FileViewHolder(this, activity.getLayoutInflater().inflate(R.layout.layout_files_item, parent, false));
		return viewHolder;
	}
	
	public void bindFileViewHolder(FileViewHolder holder, int position) {
		File currentFile = files.get(position);
		
		holder.titleView.setText(currentFile.getName());
		
		if (currentFile.isDirectory()) {
			holder.thumbView.setImageResource(R.drawable.ic_browse_folder);
			holder.thumbView.getDrawable().setTint(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimary));
		}
		else {
			holder.thumbView.setImageResource(R.drawable.ic_browse_file);
			holder.thumbView.getDrawable().setTint(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_gray));
		}
	}
	
	@Override
	public int getItemCount() {
		return files.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerViewHolder hold, int pos) {
		bindFileViewHolder((FileViewHolder)hold, pos);
	}
	    
	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createFileViewHolder(parent, viewType);
	}

}
