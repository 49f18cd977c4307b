/*
 * Generates a starter Android app project on storage. It reads text templates from assets, fills
 * $name$ placeholders with the values given to the constructor, and can rewrite support-library
 * names to their AndroidX equivalents. Each result is written to its place under
 * AppProjects/<appName>, and launcher and item icons are then saved from drawables into density
 * folders. All the work happens in run, so the object can be handed to another thread; nothing is
 * returned.
 */
package unnamed;

import com.melratix.aide.helper.R;

class ProjectCreator implements Runnable {

	@Override
	public void run() {
		
		// The root build.gradle, settings, proguard rules, navigation menu, dimens and styles
		// templates are written as read; only the other files get substitutions.
		String root = ProjectGenerator.readAsset("bgm.txt");
		String bga = ProjectGenerator.readAsset("b_bga.txt");
		String nav_menu = ProjectGenerator.readAsset("b_nav_menu.txt");
		String fragm = ProjectGenerator.readAsset("b_frag.txt");
		
		bga = bga
				.replace("$pkg$", this.packageName)
				.replace("$csdk$", this.compileSdk)
				.replace("$tsdk$", this.targetSdk)
				.replace("$minsdk$", this.minSdk)
				.replace("$vcode$", this.versionCode)
				.replace("$vname$", this.versionName)
				.replace("/**", "")
				.replace("**/", "");
		
		// The boolean becomes the literal true or false in the script's $proguard$ slot.
		if (proguard) {
			bga = bga.replace("$proguard$", "true");
		} else {
			bga = bga.replace("$proguard$", "false");
		}
		
		// The activity name is the file name without .java (MainActivity.java gives MainActivity).
		// The <!-- and --> markers are stripped the same way as the comment markers in the script.
		String man = ProjectGenerator.readAsset("am.txt")
				.replace("$pkg$", this.packageName)
				.replace("$ac$", this.activityFile.replace(".java", ""))
				.replace("<!--", "")
				.replace("-->", "");
		
		// From here on this local variable hides the boolean field of the same name; it holds the
		// rules template text.
		String proguard = ProjectGenerator.readAsset("pgr.txt");
		String settings = ProjectGenerator.readAsset("sg.txt");
		
		String actlayout = ProjectGenerator.readAsset("b_activity_layout.txt")
				.replace("$ac$", this.activityFile.replace(".java", ""));
		
		// The layout reference is the layout file name without .xml; for example,
		// activity_main.xml gives activity_main.
		String act = ProjectGenerator.readAsset("b_activity.txt")
				.replace("$package$", this.packageName)
				.replace("$ac$", this.activityFile.replace(".java", ""))
				.replace("$layout$", this.layoutFile.replace(".xml", ""));
		
		// Each rewrite is a plain text replace, so only names that appear exactly as written in
		// the templates change.
		if (this.useAndroidX) {
			act = act.replace("android.support.annotation", "androidx.annotation");
			
			fragm = fragm.replace("android.support.v4.widget.NestedScrollView", "androidx.core.widget.NestedScrollView");
			
			act = act.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar");
			act = act.replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
			act = act.replace("android.support.v4.app.FragmentTransaction", "androidx.fragment.app.FragmentTransaction");
			act = act.replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
			
			actlayout = actlayout.replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
			
			act = act.replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity");
			actlayout = actlayout.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar");
			actlayout = actlayout.replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout");
			
			// The appcompat dependency line must match the template text exactly, version
			// included; otherwise none of the AndroidX dependency lines are added.
			bga = bga.replace("implementation 'com.android.support:appcompat-v7:27.1.1'", "implementation 'androidx.appcompat:appcompat:1.0.0'\n" +
					"\timplementation 'androidx.lifecycle:lifecycle-livedata:1.0.0'\n" +
					"\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n" +
					"\timplementation 'com.google.android.material:material:1.0.0-rc01'\n" +
					"\timplementation 'androidx.cardview:cardview:1.0.0'\n" +
					"\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'");
			
			// The design library line is removed outright, because the material artifact is among
			// the lines inserted above.
			bga = bga.replace("implementation 'com.android.support:design:27.1.1'", "");
		}
		
		// Application class template, filled with the package and the app id, with the same
		// comment markers stripped as in the build script.
		String app = ProjectGenerator.readAsset("app.txt")
				.replace("$pkg$", this.packageName)
				.replace("/**", "")
				.replace("**/", "")
				.replace("$appid$", this.appId);
		
		String clrs = ProjectGenerator.readAsset("clrs.txt");
		String dimens = ProjectGenerator.readAsset("dimens.txt");
		String styles = ProjectGenerator.readAsset("sty.txt");
		// $an$ in the strings template becomes the app name.
		String str = ProjectGenerator.readAsset("str.txt")
				.replace("$an$", this.appName);
		String dbg = ProjectGenerator.readAsset("dbg.txt")
				.replace("$pkg$", this.packageName);
		String utils = ProjectGenerator.readAsset("utils.txt")
				.replace("$pkg$", this.packageName);
		String futil = ProjectGenerator.readAsset("futil.txt")
				.replace("$pkg$", this.packageName);
		
		// The colours template is a format string, and its specifiers take primary, primary dark,
		// accent, text and background in that order. A template that needs more than five
		// arguments, or has an unknown % sequence, makes String.format throw.
		clrs = String.format(clrs,
				this.primaryColor, this.primaryDarkColor, this.accentColor,
				this.textColor, this.backgroundColor);
		
		// Every output shares the root storage path/AppProjects/<appName>; for example, app name
		// Demo puts the module script at AppProjects/Demo/app/build.gradle.
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/build.gradle", root);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/settings.gradle", settings);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/build.gradle", bga);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/proguard-rules.pro", proguard);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/AndroidManifest.xml", man);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/layout/" + this.layoutFile, actlayout);
		// The fragment layout and navigation menu use fixed file names, unlike the activity
		// layout, which uses the name passed in.
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/layout/" + "layout_fragment.xml", fragm);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/menu/" + "navigation.xml", nav_menu);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/values/strings.xml", str);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/values/colors.xml", clrs);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/values/dimens.xml", dimens);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/values/styles.xml", styles);
		// The same styles text is written to both values and values-v21.
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/res/values-v21/styles.xml", styles);
		// Dots in the package become folders; for example, com.example.app writes to
		// java/com/example/app/.
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/java/" + this.packageName.replace(".", "/") + "/" + this.activityFile, act);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/java/" + this.packageName.replace(".", "/") + "/AIDEApplication.java", app);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/java/" + this.packageName.replace(".", "/") + "/DebugActivity.java", dbg);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/java/" + this.packageName.replace(".", "/") + "/AIDEUtils.java", utils);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + this.appName + "/app/src/main/java/" + this.packageName.replace(".", "/") + "/FileUtil.java", futil);
		
		// saveLauncherIcon is given only a folder, while saveLauncherIconTo also names the file.
		// The four item icons go to drawable-xhdpi only.
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_hdpi, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-hdpi");

		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xhdpi, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-xhdpi");

		ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item1, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-xhdpi", "ic_item1.png");

		ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item2, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-xhdpi", "ic_item2.png");

		ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item3, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-xhdpi", "ic_item3.png");

		ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item4, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-xhdpi", "ic_item4.png");
		
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xxhdpi, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-xxhdpi");

		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_mdpi, FileUtils.getStoragePath()
				+ "/AppProjects/" + this.appName + "/app/src/main/res/drawable-mdpi");
		
	}
	
	/**
	 * Every setting arrives as a String except the proguard and AndroidX switches, and run pastes
	 * the strings into templates and paths exactly as given.
	 */
	ProjectCreator(String packageName, String compileSdk,
	               String targetSdk, String minSdk, String versionCode, String versionName,
	               boolean proguard, String activityFile, String layoutFile, boolean useAndroidX, String appId, String appName,
	               String primaryColor, String primaryDarkColor,
	               String accentColor, String textColor, String backgroundColor) {
		this.packageName = packageName;
		this.compileSdk = compileSdk;
		this.targetSdk = targetSdk;
		this.minSdk = minSdk;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.proguard = proguard;
		this.activityFile = activityFile;
		this.layoutFile = layoutFile;
		this.useAndroidX = useAndroidX;
		this.appId = appId;
		this.appName = appName;
		this.primaryColor = primaryColor;
		this.primaryDarkColor = primaryDarkColor;
		this.accentColor = accentColor;
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
	}

	private final String packageName;
	private final String compileSdk;
	private final String targetSdk;
	private final String minSdk;
	private final String versionCode;
	private final String versionName;
	private final boolean proguard;
	private final String activityFile;
	private final String layoutFile;
	private final boolean useAndroidX;
	private final String appId;
	private final String appName;
	private final String primaryColor;
	private final String primaryDarkColor;
	private final String accentColor;
	private final String textColor;
	private final String backgroundColor;
}
