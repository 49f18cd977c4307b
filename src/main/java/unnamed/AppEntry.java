/*
 * Mutable holder that pairs an app's display name with its package name; both stay null until set.
 */
package unnamed;

public class AppEntry {

	String name, packageName;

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
}
