/*
 * Orders files so that directories come before plain files. Two directories, or two plain files,
 * compare equal, so a stable sort keeps their existing relative order.
 */
package unnamed;

import com.melratix.aide.helper.BrowseActivity;

import java.io.File;
import java.util.Comparator;

public class FileTypeComparator implements Comparator<File> { 
	private final BrowseActivity activity ;
	
	public int compareDirectoriesFirst(File f1, File f2) {
		int result;
		
		if (f1.isDirectory() == f2.isDirectory()) {
			result = 0;
		} else if (f1.isDirectory() && !f2.isDirectory()) {
			result = -1;
		} else {
			result = 1;
		}
		
		return result;
	}
	public FileTypeComparator(BrowseActivity a){
	    this.activity = a;
	}
	@Override
  public int compare(File f1, File f2) {
    return compareDirectoriesFirst (f1, f2);
  }
}
