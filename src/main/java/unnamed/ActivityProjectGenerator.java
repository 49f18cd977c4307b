/*
 * Generates a new Android app project on device storage from text templates, and is meant to run
 * as a Runnable job. The constructor only stores the user's choices. run reads each template
 * through ProjectGenerator.readAsset and fills its $name$ placeholders. It then applies the
 * optional app-bar and AndroidX rewrites and fills the colour template with String.format. Only
 * after all text is built in memory does it write every file and four launcher icons under the
 * storage path's AppProjects/<appName> folder.
 */
package unnamed;

import com.melratix.aide.helper.R;

/**
 * Holds one project's settings in final fields set by the constructor, so run reads nothing else
 * and builds the same text each time it is called.
 */
class ActivityProjectGenerator implements Runnable{
	/**
	 * Dotted package name, substituted into sources and turned into the source directory by
	 * replacing dots with slashes, e.g. com.example.app gives java/com/example/app.
	 */
	private final String packageName;
	/**
	 * Activity file name including .java; each place that needs the class name strips the
	 * extension, e.g. MainActivity.java gives MainActivity.
	 */
	private final String activityFile;
	/**
	 * Layout file name including .xml; written as-is under res/layout, and without .xml for the
	 * $layout$ placeholder.
	 */
	private final String layoutFile;
	private final String appId;
	/**
	 * Used both as the project folder segment of every output path and as the $an$ text in
	 * strings.xml.
	 */
	private final String appName;
	/**
	 * The five colour strings become String.format arguments in this order: primary, primary dark,
	 * accent, text, background.
	 */
	private final String colorPrimary;
	private final String colorPrimaryDark;
	private final String colorAccent;
	private final String colorText;
	private final String colorBackground;
	/**
	 * SDK levels and version values stay strings and are copied as text into the app build script.
	 */
	private final String compileSdk;
	private final String targetSdk;
	private final String minSdk;
	private final String versionCode;
	private final String versionName;
	private final boolean useProguard;
	private final boolean useAppBarLayout;
	private final boolean useAndroidX;
	
	
	/**
	 * Parameter order differs from field order, and many adjacent parameters are Strings, so
	 * swapped arguments still compile; match calls against this signature.
	 */
	ActivityProjectGenerator(String packageName,String compileSdk,String targetSdk,String minSdk,
	String versionCode,String versionName, boolean useProguard,String activityFile,String layoutFile,
	String appId,String appName, boolean useAppBarLayout, boolean useAndroidX, 
	String colorPrimary,String colorPrimaryDark,String colorAccent,String colorText,String colorBackground){
		this.packageName = packageName;
		this.compileSdk = compileSdk;
		this.targetSdk = targetSdk;
		this.minSdk = minSdk;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.useProguard = useProguard;
		this.activityFile = activityFile;
		this.layoutFile = layoutFile;
		this.appId = appId;
		this.appName = appName;
		this.useAppBarLayout = useAppBarLayout;
		this.useAndroidX = useAndroidX;
		this.colorPrimary = colorPrimary;
		this.colorPrimaryDark = colorPrimaryDark;
		this.colorAccent = colorAccent;
		this.colorText = colorText;
		this.colorBackground = colorBackground;
	}
	
	/**
	 * Every rewrite happens on in-memory strings before the first write. Their order matters
	 * because later steps match text that earlier steps leave untouched.
	 */
	@Override
	public void run(){
		String rootGradle = ProjectGenerator.readAsset("bgm.txt");
		String appGradle = ProjectGenerator.readAsset("bga.txt");
		appGradle = appGradle.replace("$pkg$",this.packageName)
		.replace("$csdk$",this.compileSdk)
		.replace("$tsdk$",this.targetSdk)
		.replace("$minsdk$",this.minSdk)
		.replace("$vcode$",this.versionCode)
		.replace("$vname$",this.versionName).replace("/**","").replace("**/","");
		// The $proguard$ placeholder becomes the text true or false in the build script.
		if(this.useProguard){
			appGradle = appGradle.replace("$proguard$","true");
		}else{
			appGradle = appGradle.replace("$proguard$","false");
		}
		String manifest = ProjectGenerator.readAsset("am.txt");
		// Removing <!-- and --> turns the commented-out parts of the manifest template into live
		// XML.
		manifest = manifest.replace("$pkg$",this.packageName)
		.replace("$ac$", this.activityFile.replace(".java","")).replace("<!--","").replace("-->","");
		String proguard = ProjectGenerator.readAsset("pgr.txt");
		String settingsGradle = ProjectGenerator.readAsset("sg.txt");
		String layoutXml = ProjectGenerator.readAsset("activity_layout.txt");
		layoutXml = layoutXml.replace("$ac$", this.activityFile.replace(".java",""));
		String activityJava = ProjectGenerator.readAsset("activity.txt");
		activityJava = activityJava.replace("$package$",this.packageName)
		.replace("$ac$", this.activityFile.replace(".java",""))
		.replace("$layout$", this.layoutFile.replace(".xml",""));
		String applicationJava = ProjectGenerator.readAsset("app.txt");
		// $appid$ is filled only in the application source.
		applicationJava = applicationJava.replace("$pkg$",this.packageName).replace("/**","").replace("**/","").replace("$appid$",this.appId);
		String colorsXml = ProjectGenerator.readAsset("clrs.txt");
		String dimensXml = ProjectGenerator.readAsset("dimens.txt");
		String stylesXml = ProjectGenerator.readAsset("sty.txt");
		String stringsXml = ProjectGenerator.readAsset("str.txt");
		stringsXml = stringsXml.replace("$an$",this.appName);
		String debugJava = ProjectGenerator.readAsset("dbg.txt");
		debugJava = debugJava.replace("$pkg$",this.packageName);
		String utilsJava = ProjectGenerator.readAsset("utils.txt");
		utilsJava = utilsJava.replace("$pkg$",this.packageName);
		String fileUtilJava = ProjectGenerator.readAsset("futil.txt");
		fileUtilJava = fileUtilJava.replace("$pkg$",this.packageName);
		// This must run before the AndroidX rename. commentOutBlocks and the toolbar replacements
		// match support-library tag names, which would no longer exist after renaming.
		if(this.useAppBarLayout){
			layoutXml = ProjectGenerator.commentOutBlocks(layoutXml,"<android.support.design.widget.AppBarLayout","</android.support.design.widget.AppBarLayout>");
			
			// drop the toolbar from the activity and its layout
			activityJava = activityJava.replace("private Toolbar toolbar;","")
			.replace("toolbar = findViewById(R.id.mainToolbar);","")
			.replace("toolbar = (Toolbar) findViewById(R.id.mainToolbar);","")
			.replace("setSupportActionBar(toolbar);","");
			// Matches the template's exact tabs and line breaks; any difference leaves the toolbar
			// element in the layout.
			layoutXml = layoutXml.replace("<android.support.v7.widget.Toolbar\n\t\t\tandroid:id=\"@+id/mainToolbar\"\n\t\t\tandroid:layout_width=\"match_parent\"\n\t\t\tandroid:layout_height=\"?attr/actionBarSize\"\n\t\t\tandroid:background=\"@color/colorPrimary\"\n\t\t\tapp:theme=\"@style/ThemeOverlay.AppCompat.Dark.ActionBar\"\n\t\t\tapp:elevation=\"8dp\"/>","");
		}
		// Only the activity source, the layout and the app build script are rewritten. The
		// application, debug and utility sources are written as read. The prefix replace covers
		// every class under android.support.v7, e.g. android.support.v7.widget.Toolbar becomes
		// androidx.appcompat.widget.Toolbar.
		if(this.useAndroidX){
			activityJava = activityJava.replace("android.support.annotation","androidx.annotation")
            .replace("android.support.v7","androidx.appcompat");
       		layoutXml = layoutXml.replace("android.support.v7","androidx.appcompat")
			.replace("android.support.design.widget.CoordinatorLayout","androidx.coordinatorlayout.widget.CoordinatorLayout")
			.replace("android.support.design.widget.AppBarLayout","com.google.android.material.appbar.AppBarLayout");
      		// Dependency lines are matched exactly, so different spacing leaves them unchanged.
      		// The appcompat line expands into several AndroidX dependencies, and the design line
      		// is removed.
      		appGradle = appGradle.replace("implementation 'com.android.support:design:27.1.1'","")
			.replace("implementation 'com.android.support:appcompat-v7:27.1.1'","implementation 'androidx.appcompat:appcompat:1.0.0'\n\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n\timplementation 'com.google.android.material:material:1.0.0-rc01'\n\timplementation 'androidx.cardview:cardview:1.0.0'\n\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'");
		}
		// The template's format specifiers take the five colours in order. A specifier beyond the
		// fifth throws MissingFormatArgumentException, and an invalid stray % throws an
		// IllegalFormatException.
		colorsXml = String.format(colorsXml,
		this.colorPrimary,
		this.colorPrimaryDark,
		this.colorAccent,
		this.colorText,
		this.colorBackground);
		// Each path is built by plain concatenation, with appName inserted unchanged.
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/build.gradle", rootGradle);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/settings.gradle", settingsGradle);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/build.gradle", appGradle);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/proguard-rules.pro", proguard);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/AndroidManifest.xml", manifest);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/layout/"+this.layoutFile, layoutXml);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/values/strings.xml", stringsXml);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/values/colors.xml", colorsXml);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/values/dimens.xml", dimensXml);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/values/styles.xml", stylesXml);
		// The same styles text goes to both values and values-v21.
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/values-v21/styles.xml", stylesXml);
		// The package's dots become slashes, and the activity file name is appended as given.
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/java/"+this.packageName.replace(".","/")+"/"+this.activityFile, activityJava);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/java/"+this.packageName.replace(".","/")+"/AIDEApplication.java", applicationJava);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/java/"+this.packageName.replace(".","/")+"/DebugActivity.java", debugJava);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/java/"+this.packageName.replace(".","/")+"/AIDEUtils.java", utilsJava);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/java/"+this.packageName.replace(".","/")+"/FileUtil.java", fileUtilJava);
		// Copies this app's launcher drawable for each of four densities into the matching
		// drawable folder of the new project.
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_hdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-hdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xhdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-xhdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xxhdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-xxhdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_mdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-mdpi");
	}

}
