/*
 * Builds a complete starter project on disk from text templates in the app's assets, using
 * settings captured when the object is created. run reads each template, fills its placeholders,
 * and may strip the toolbar and move support-library names to AndroidX. It then writes every file
 * under the storage path's AppProjects/projectName tree and finishes with the four launcher icon
 * densities. It relies on ProjectGenerator's static helpers, so a ProjectGenerator must have been
 * constructed first.
 */
package unnamed;

import com.melratix.aide.helper.R;

class ProjectWriter implements Runnable {
	private final String pkg;
	private final String csdk;
	/**
	 * Receives maxSdk from ProjectGenerator.createProject and fills the $tsdk$ placeholder.
	 */
	private final String tsdk;
	private final String minsdk;
	private final String vcode;
	private final String vname;
	private final boolean useproguard;
	private final String screenName;
	private final String layoutName;
	private final boolean useToolbar;
	private final boolean supportAndroidX;
	private final String projectName;
	private final String primaryColor;
	private final String primaryDark;
	private final String accent;
	private final String text;
	private final String background;
	
	@Override
	public void run() {
		// The top-level build.gradle template is written as read, with no substitutions.
		String bgm = ProjectGenerator.readAsset("bgm.txt");
		// The proguard flag is written as the literal text "true" or "false" for the template.
		String bga = ProjectGenerator.readAsset("bga.txt")
		.replace("$pkg$",pkg)
		.replace("$csdk$",csdk)
		.replace("$tsdk$",tsdk)
		.replace("$minsdk$",minsdk)
		.replace("$vcode$",vcode)
		.replace("$vname$",vname)
		.replace("$proguard$",(useproguard) ? "true" : "false");
		// ".java" is stripped to get the class name, so "MainActivity.java" becomes
		// "MainActivity"; replace removes every occurrence, not just a trailing one.
		String am = ProjectGenerator.readAsset("am.txt")
		.replace("$pkg$",pkg)
		.replace("$ac$",screenName.replace(".java",""));
		String pg = ProjectGenerator.readAsset("pgr.txt");
		String sg = ProjectGenerator.readAsset("sg.txt");
		String acxml = ProjectGenerator.readAsset("activity_layout.txt")
		.replace("$ac$",screenName.replace(".java",""));
		// layoutName loses ".xml" for the R.layout reference, so "activity_main.xml" becomes
		// "activity_main"; the file itself is still written under the full layoutName.
		String ac = ProjectGenerator.readAsset("activity.txt")
		.replace("$package$",pkg)
		.replace("$ac$",screenName.replace(".java",""))
		.replace("$layout$",layoutName.replace(".xml",""));
		// When useToolbar is true, the AppBarLayout block is turned into a comment and every
		// toolbar declaration, lookup and setSupportActionBar line is removed from the activity.
		if (useToolbar) {
			acxml = ProjectGenerator.commentOutBlocks(acxml, "<android.support.design.widget.AppBarLayout", "</android.support.design.widget.AppBarLayout>");
			ac = ac.replace("private Toolbar toolbar;","");
			ac = ac.replace("toolbar = findViewById(R.id.mainToolbar);","");
			ac = ac.replace("toolbar = (Toolbar) findViewById(R.id.mainToolbar);","");
			ac = ac.replace("setSupportActionBar(toolbar);","");
			// This matches only if the template's tabs and newlines are exactly the same;
			// otherwise the toolbar element stays.
			acxml = acxml.replace("<android.support.v7.widget.Toolbar\n\t\t\tandroid:id=\"@+id/mainToolbar\"\n\t\t\tandroid:layout_width=\"match_parent\"\n\t\t\tandroid:layout_height=\"?attr/actionBarSize\"\n\t\t\tandroid:background=\"@color/colorPrimary\"\n\t\t\tapp:theme=\"@style/ThemeOverlay.AppCompat.Dark.ActionBar\"\n\t\t\tapp:elevation=\"8dp\"/>","");
		}
		// Must run after the toolbar block, because commentOutBlocks and the toolbar text searches
		// there look for android.support names that this step renames.
		if (supportAndroidX) {
			ac = ac.replace("android.support.v7","androidx.appcompat")
					.replace("android.support.annotation","androidx.annotation");
			acxml = acxml.replace("android.support.v7","androidx.appcompat")
					.replace("android.support.design.widget.CoordinatorLayout","androidx.coordinatorlayout.widget.CoordinatorLayout")
					.replace("android.support.design.widget.AppBarLayout","com.google.android.material.appbar.AppBarLayout");
			// Only the exact 27.1.1 dependency lines are matched; design is dropped and appcompat
			// is replaced by the AndroidX and material lines.
			bga = bga.replace("implementation 'com.android.support:design:27.1.1'","")
					.replace("implementation 'com.android.support:appcompat-v7:27.1.1'","implementation 'androidx.appcompat:appcompat:1.0.0'\n"+
					                                                                              "\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n"+
					                                                                               "\timplementation 'com.google.android.material:material:1.0.0-rc01'\n"+
					                                                                               "\timplementation 'androidx.cardview:cardview:1.0.0'\n"+
					                                                                               "\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'");
		}
		String app = ProjectGenerator.readAsset("app.txt").replace("$pkg$",pkg);
		String colors = ProjectGenerator.readAsset("clrs.txt");
		String dimens = ProjectGenerator.readAsset("dimens.txt");
		String styles = ProjectGenerator.readAsset("sty.txt");
		String strings = ProjectGenerator.readAsset("str.txt").replace("$an$",projectName);
		String dbg = ProjectGenerator.readAsset("dbg.txt").replace("$pkg$",pkg);
		String utils = ProjectGenerator.readAsset("utils.txt").replace("$pkg$",pkg);
		String futils = ProjectGenerator.readAsset("futil.txt").replace("$pkg$",pkg);
		// clrs.txt must hold five format specifiers, filled in order, so the first gets
		// primaryColor and the last gets background; a literal percent sign there would need
		// escaping.
		String clrs = String.format(colors,primaryColor, primaryDark, accent, text, background);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + projectName+"/build.gradle",bgm);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + projectName+"/settings.gradle",sg);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" +  projectName+"/app/build.gradle",bga);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" +  projectName+"/app/proguard-rules.pro",pg);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + projectName+"/app/src/main/AndroidManifest.xml",am);
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" +  projectName+"/app/src/main/res/layout/"+layoutName,acxml);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" +  projectName+"/app/src/main/res/values/strings.xml",strings);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" +  projectName+"/app/src/main/res/values/colors.xml",clrs);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" +  projectName+"/app/src/main/res/values/dimens.xml",dimens);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" + projectName+"/app/src/main/res/values/styles.xml",styles);
		// The same styles text goes to both values and values-v21.
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" + projectName+"/app/src/main/res/values-v21/styles.xml",styles);
		// Package dots become directories, so "com.example.app" gives java/com/example/app/, with
		// screenName as the file name.
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" +  projectName +"/app/src/main/java/"+pkg.replace(".","/")+"/"+screenName,ac);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" + projectName+"/app/src/main/java/"+pkg.replace(".","/")+"/AIDEApplication.java",app);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" + projectName+"/app/src/main/java/"+pkg.replace(".","/")+"/DebugActivity.java",dbg);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" +  projectName+"/app/src/main/java/"+pkg.replace(".","/")+"/AIDEUtils.java",utils);
		FileUtils.writeFile(FileUtils.getStoragePath() +  "/AppProjects/" + projectName+"/app/src/main/java/"+pkg.replace(".","/")+"/FileUtil.java",futils);
		// Called one after another on this thread, since saveLauncherIcon stages every icon
		// through the same cache file name.
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_hdpi, FileUtils.getStoragePath() + "/AppProjects/" +projectName+"/app/src/main/res/drawable-hdpi");
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xhdpi,FileUtils.getStoragePath() + "/AppProjects/" +projectName+"/app/src/main/res/drawable-xhdpi");
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xxhdpi,FileUtils.getStoragePath() + "/AppProjects/" + projectName+"/app/src/main/res/drawable-xxhdpi");
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_mdpi,FileUtils.getStoragePath() + "/AppProjects/" +projectName+"/app/src/main/res/drawable-mdpi");
	}
	
	ProjectWriter(String pkg, String csdk, String tsdk, String minsdk, String vcode, String vname, boolean useproguard, String screenName, String layoutName, boolean useToolbar, boolean supportAndroidX, String projectName, String primaryColor, String primaryDark, String accent, String text, String background) {
		this.pkg = pkg;
		this.csdk = csdk;
		this.tsdk = tsdk;
		this.minsdk = minsdk;
		this.vcode = vcode;
		this.vname = vname;
		this.useproguard = useproguard;
		this.screenName = screenName;
		this.layoutName = layoutName;
		this.useToolbar = useToolbar;
		this.supportAndroidX = supportAndroidX;
		this.projectName = projectName;
		this.primaryColor = primaryColor;
		this.primaryDark = primaryDark;
		this.accent = accent;
		this.text = text;
		this.background = background;
	}
}
