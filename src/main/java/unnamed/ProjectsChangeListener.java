/*
 * Reload callback that delete and rename handlers invoke through the adapter after changing a
 * project folder.
 */
package unnamed;

public interface ProjectsChangeListener {

	public void refresh();

}
