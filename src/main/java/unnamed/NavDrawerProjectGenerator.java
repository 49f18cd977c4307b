/*
 * Generates an Android project whose main activity uses a navigation drawer, from its own set of
 * t_-prefixed templates. It follows the same read, substitute, rewrite and write sequence as
 * ActivityProjectGenerator. Unlike that class, it has no app-bar option or application id and
 * strips no comment markers. It also writes a drawer header layout and a drawer menu. All text is
 * built in memory before anything is written under the storage path's AppProjects/<appName>
 * folder.
 */
package unnamed;

import com.melratix.aide.helper.R;

/**
 * Holds one project's settings in final fields set by the constructor; run reads only these
 * fields.
 */
class NavDrawerProjectGenerator implements Runnable{
	/**
	 * Dotted package name, substituted into sources and turned into the source directory by
	 * replacing dots with slashes.
	 */
	private final String packageName;
	/**
	 * Activity file name including .java; the extension is stripped wherever the class name is
	 * needed, e.g. MainActivity.java gives MainActivity.
	 */
	private final String activityFile;
	/**
	 * Layout file name including .xml; written as-is under res/layout, and without .xml for
	 * $layout$.
	 */
	private final String layoutFile;
	/**
	 * Serves both as the project folder segment of every output path and as the $an$ text in
	 * strings.xml.
	 */
	private final String appName;
	/**
	 * The five colours are passed to String.format in this order: primary, primary dark, accent,
	 * text, background.
	 */
	private final String colorPrimary;
	private final String colorPrimaryDark;
	private final String colorAccent;
	private final String colorText;
	private final String colorBackground;
	/**
	 * SDK levels and version values are kept as strings and copied as text into the app build
	 * script.
	 */
	private final String compileSdk;
	private final String targetSdk;
	private final String minSdk;
	private final String versionCode;
	private final String versionName;
	private final boolean useProguard;
	private final boolean useAndroidX;
	
	
	/**
	 * Here useAndroidX comes before appName, unlike ActivityProjectGenerator's constructor.
	 * Adjacent String parameters can be swapped without a compile error, so check the call against
	 * this order.
	 */
	NavDrawerProjectGenerator(String packageName,String compileSdk,String targetSdk,String minSdk,
	String versionCode,String versionName, boolean useProguard,String activityFile,String layoutFile,
	boolean useAndroidX, String appName, 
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
		this.useAndroidX = useAndroidX;
		this.appName = appName;
		this.colorPrimary = colorPrimary;
		this.colorPrimaryDark = colorPrimaryDark;
		this.colorAccent = colorAccent;
		this.colorText = colorText;
		this.colorBackground = colorBackground;
	}
	
	/**
	 * The steps before the writes only transform strings, so the AndroidX rewrite can run before
	 * the remaining templates are read without affecting them.
	 */
	@Override
	public void run(){
		String rootGradle = ProjectGenerator.readAsset("t_bgm.txt");
		String appGradle = ProjectGenerator.readAsset("t_bga.txt");
		// The drawer header and menu templates get no placeholder substitution or AndroidX rewrite
		// and are written exactly as read.
		String navHeaderXml = ProjectGenerator.readAsset("t_nav_header_main.txt");
		String navMenuXml = ProjectGenerator.readAsset("t_nav_menu.txt");
		appGradle = appGradle.replace("$pkg$",this.packageName)
		.replace("$csdk$",this.compileSdk)
		.replace("$tsdk$",this.targetSdk)
		.replace("$minsdk$",this.minSdk)
		.replace("$vcode$",this.versionCode)
		.replace("$vname$",this.versionName);
		// The $proguard$ placeholder becomes the text true or false.
		if(this.useProguard){
			appGradle = appGradle.replace("$proguard$","true");
		}else{
			appGradle = appGradle.replace("$proguard$","false");
		}
		String manifest = ProjectGenerator.readAsset("t_am.txt");
		// Only $pkg$ and $ac$ are filled; the manifest's comment markers are kept.
		manifest = manifest.replace("$pkg$",this.packageName).replace("$ac$", this.activityFile.replace(".java",""));
		String proguard = ProjectGenerator.readAsset("t_pgr.txt");
		String settingsGradle = ProjectGenerator.readAsset("t_sg.txt");
		String layoutXml = ProjectGenerator.readAsset("t_activity_layout.txt");
		layoutXml = layoutXml.replace("$ac$", this.activityFile.replace(".java",""));
		String activityJava = ProjectGenerator.readAsset("t_activity.txt");
		activityJava = activityJava.replace("$package$",this.packageName)
		.replace("$ac$", this.activityFile.replace(".java",""))
		.replace("$layout$", this.layoutFile.replace(".xml",""));
		// Rewrites use fully qualified class names, not package prefixes, so only the listed
		// classes change. Any other android.support reference stays. Only the activity source,
		// layout and app build script are touched.
		if(this.useAndroidX){
			activityJava = activityJava.replace("android.support.annotation","androidx.annotation")
			.replace("android.support.v7.widget.Toolbar","androidx.appcompat.widget.Toolbar")
            .replace("android.support.v7.app.AppCompatActivity","androidx.appcompat.app.AppCompatActivity")
       		.replace("android.support.v4.widget.DrawerLayout","androidx.drawerlayout.widget.DrawerLayout")
			.replace("android.support.design.widget.NavigationView","com.google.android.material.navigation.NavigationView");
			layoutXml = layoutXml.replace("android.support.v4.widget.DrawerLayout","androidx.drawerlayout.widget.DrawerLayout")
			.replace("android.support.design.widget.NavigationView","com.google.android.material.navigation.NavigationView");
      		// ActionBarDrawerToggle is renamed only in the activity source, since the layout is
      		// not rewritten for it.
      		activityJava = activityJava.replace("android.support.v7.app.ActionBarDrawerToggle","androidx.appcompat.app.ActionBarDrawerToggle");
			layoutXml = layoutXml.replace("android.support.v7.widget.Toolbar","androidx.appcompat.widget.Toolbar")
			.replace("android.support.design.widget.CoordinatorLayout","androidx.coordinatorlayout.widget.CoordinatorLayout")
			.replace("android.support.design.widget.AppBarLayout","com.google.android.material.appbar.AppBarLayout");
			// The appcompat line expands into several AndroidX dependencies, including the drawer
			// layout. The design line is removed. Both matches are exact, so different spacing
			// leaves them unchanged.
			appGradle = appGradle.replace("implementation 'com.android.support:appcompat-v7:27.1.1'","implementation 'androidx.appcompat:appcompat:1.0.0'\n\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n\timplementation 'com.google.android.material:material:1.0.0-rc01'\n\timplementation 'androidx.cardview:cardview:1.0.0'\n\timplementation 'androidx.drawerlayout:drawerlayout:1.0.0'\n\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'")
      		.replace("implementation 'com.android.support:design:27.1.1'","");
		}
		// The application template takes only $pkg$.
		String applicationJava = ProjectGenerator.readAsset("t_app.txt");
		applicationJava = applicationJava.replace("$pkg$",this.packageName);
		String colorsXml = ProjectGenerator.readAsset("t_clrs.txt");
		String dimensXml = ProjectGenerator.readAsset("t_dimens.txt");
		String stylesXml = ProjectGenerator.readAsset("t_sty.txt");
		String stringsXml = ProjectGenerator.readAsset("t_str.txt");
		stringsXml = stringsXml.replace("$an$",this.appName);
		String debugJava = ProjectGenerator.readAsset("t_dbg.txt");
		debugJava = debugJava.replace("$pkg$",this.packageName);
		String utilsJava = ProjectGenerator.readAsset("t_utils.txt");
		utilsJava = utilsJava.replace("$pkg$",this.packageName);
		String fileUtilJava = ProjectGenerator.readAsset("t_futil.txt");
		fileUtilJava = fileUtilJava.replace("$pkg$",this.packageName);
		// The template's specifiers take the five colours in order. A sixth specifier throws
		// MissingFormatArgumentException, and an invalid stray % throws an IllegalFormatException.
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
		// The header layout and menu use fixed file names, independent of layoutFile.
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/layout/nav_header_main.xml", navHeaderXml);
		FileUtils.writeFile(FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/menu/menu_nav.xml", navMenuXml);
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
		// drawable folder.
		ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_hdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-hdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xhdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-xhdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xxhdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-xxhdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_mdpi,FileUtils.getStoragePath()+"/AppProjects/"+this.appName+"/app/src/main/res/drawable-mdpi");
	}

}
