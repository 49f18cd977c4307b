/*
 * Holds the views of one file row, looking up the title text and thumbnail once at creation so
 * FilesAdapter can fill them on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class FileViewHolder extends RecyclerViewHolder { 
	private final FilesAdapter adapter;
	
	public TextView titleView;
	public ImageView thumbView;
	
	public FileViewHolder (FilesAdapter _adapter, View view) {
		super(view);
		adapter = _adapter;
		
		titleView = view.findViewById(R.id.filesTitle);
		thumbView = view.findViewById(R.id.fileThumb);
	}
}
