/*
 * Orders files by name with String.compareTo, which is case-sensitive and ordinal, so a name like
 * Zeta sorts before alpha.
 */
package unnamed;

import com.melratix.aide.helper.BrowseActivity;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator<File> { 
	private final BrowseActivity activity ;
	
	public int compareByName(File f1, File f2) {
		return f1.getName().compareTo(f2.getName());
	}
	public FileNameComparator(BrowseActivity a){
	    this.activity = a;
	}
	@Override
  public int compare(File f1, File f2) {
    return compareByName (f1, f2);
  }
}
