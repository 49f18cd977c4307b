/*
 * Data for one listed project: folder name, package name, icon file path and a hidden flag.
 * ProjectViewHolder shows the first three and passes them as intent extras.
 */
package unnamed;

public class ProjectInfo {

	String name, packageName, iconPath;

	boolean hidden;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
