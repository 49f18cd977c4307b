/*
 * Builds a navigation-drawer Android project on device storage from t_-prefixed text templates. It
 * follows the same path as the bottom-navigation writer: it stores the settings, fills $...$
 * tokens by literal replacement and optionally rewrites the sources to AndroidX. It then formats
 * the colours, writes each file under AppProjects/<appName> and saves the launcher icons. It also
 * takes an app id for the application class, and it deletes the comment markers from the app build
 * script, the application class and the manifest. The text those templates wrap in the markers is
 * therefore written out plainly.
 */
package unnamed;

import com.melratix.aide.helper.R;

/**
 * All fields are final and run keeps no other state, so running it again targets the same paths
 * with the same values.
 */
class NavDrawerProjectWriter implements Runnable{

    private final String packageName;
    private final String compileSdk;
    private final String targetSdk;
    private final String minSdk;
    private final String versionCode;
    private final String versionName;
    private final boolean useProguard;
    private final String activityFileName;
    private final String layoutFileName;
    /**
     * Used only to fill $appid$ in the application class. It plays no part in the package name or
     * in any output path.
     */
    private final String appId;
    /**
     * Names the project folder and fills $an$ in strings.xml. It is joined into paths unchanged.
     */
    private final String appName;
    private final boolean useAndroidX;
    private final String colorPrimary;
    private final String colorPrimaryDark;
    private final String colorAccent;
    private final String colorBackground;
    private final String colorText;

    @Override
    public void run(){
        // The drawer header layout and drawer menu get no substitution. They are written as read
        // under the fixed names nav_header_main.xml and menu_nav.xml.
        String nhm = ProjectGenerator.readAsset("t_nav_header_main.txt");
        String nm = ProjectGenerator.readAsset("t_nav_menu.txt");
        String gradle = ProjectGenerator.readAsset("t_bgm.txt");
        String appGradle = ProjectGenerator.readAsset("t_bga.txt");
        appGradle = appGradle.replace("$pkg$", packageName);
        appGradle = appGradle.replace("$csdk$", compileSdk);
        appGradle = appGradle.replace("$tsdk$", targetSdk);
        appGradle = appGradle.replace("$minsdk$", minSdk);
        appGradle = appGradle.replace("$vcode$", versionCode);
        appGradle = appGradle.replace("$vname$", versionName);
        appGradle = appGradle.replace("/**", "");
        appGradle = appGradle.replace("**/", "");
        if(useProguard){
            appGradle = appGradle.replace("$proguard$", "true");
        }else{
            appGradle = appGradle.replace("$proguard$", "false");
        }

        String manifest = ProjectGenerator.readAsset("t_am.txt");
        manifest = manifest.replace("$pkg$", packageName);
        manifest = manifest.replace("$ac$", activityFileName.replace(".java", ""));
        // Every <!-- and --> is deleted, so the text between them remains as ordinary manifest
        // content.
        manifest = manifest.replace("<!--", "");
        manifest = manifest.replace("-->", "");

        String pgr = ProjectGenerator.readAsset("t_pgr.txt");
        String sg = ProjectGenerator.readAsset("t_sg.txt");
        String layout = ProjectGenerator.readAsset("t_activity_layout.txt");
        layout = layout.replace("$ac$", activityFileName.replace(".java", ""));

        String activity = ProjectGenerator.readAsset("t_activity.txt");
        activity = activity.replace("$package$", packageName);
        activity = activity.replace("$ac$", activityFileName.replace(".java", ""));
        activity = activity.replace("$layout$", layoutFileName.replace(".xml", ""));
        
        String app = ProjectGenerator.readAsset("t_app.txt");
        app = app.replace("$pkg$", packageName);
        app = app.replace("/**", "");
        app = app.replace("**/", "");
        app = app.replace("$appid$", appId);
        
        String clrs = ProjectGenerator.readAsset("t_clrs.txt");
        String dimens = ProjectGenerator.readAsset("t_dimens.txt");
        String sty = ProjectGenerator.readAsset("t_sty.txt");
        String str = ProjectGenerator.readAsset("t_str.txt");
        str = str.replace("$an$", appName);
        String debug = ProjectGenerator.readAsset("t_dbg.txt");
        debug = debug.replace("$pkg$", packageName);
        
        String utils = ProjectGenerator.readAsset("t_utils.txt");
        utils = utils.replace("$pkg$", packageName);
        
        String futil = ProjectGenerator.readAsset("t_futil.txt");
        futil = futil.replace("$pkg$", packageName);
        
        // Rewrite support library references to their AndroidX equivalents
        if(useAndroidX){
            // Only the activity source, the main layout and the app build script are rewritten.
            // The header, menu and the other templates are written as read.
            activity = activity.replace("android.support.annotation", "androidx.annotation");
            activity = activity.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar");
            activity = activity.replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity");
            // DrawerLayout moves from the v4 widget package to its own androidx.drawerlayout
            // artifact, which is why the dependency list below adds drawerlayout.
            activity = activity.replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout");
            activity = activity.replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
            
            layout = layout.replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout");
            layout = layout.replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
            
            // ActionBarDrawerToggle is the one extra class this activity needs rewritten compared
            // with the toolbar and drawer names above.
            activity = activity.replace("android.support.v7.app.ActionBarDrawerToggle", "androidx.appcompat.app.ActionBarDrawerToggle");
            
            layout = layout.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar");
            layout = layout.replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout");
            layout = layout.replace("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout");
            
            // As in the bottom-navigation writer, only the exact appcompat-v7 27.1.1 line is
            // matched. Here the replacement adds drawerlayout instead of lifecycle-livedata.
            appGradle = appGradle.replace(
                "implementation 'com.android.support:appcompat-v7:27.1.1'",
                "implementation 'androidx.appcompat:appcompat:1.0.0'\n" +
                "\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n" +
                "\timplementation 'com.google.android.material:material:1.0.0-rc01'\n" +
                "\timplementation 'androidx.cardview:cardview:1.0.0'\n" +
                "\timplementation 'androidx.drawerlayout:drawerlayout:1.0.0'\n" +
                "\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'"
            );
            // Only the quoted dependency text is removed, so an empty line remains in its place.
            appGradle = appGradle.replace("implementation 'com.android.support:design:27.1.1'", "");
        }
        
        // The five colours fill the colour template's format specifiers by position. A template
        // needing more arguments or containing a stray percent sign makes format throw before any
        // file is written.
        clrs = String.format(clrs, colorPrimary, colorPrimaryDark, colorAccent, colorBackground, colorText);

        // Writing starts only after every template string is complete. The fixed header and menu
        // file names are written first.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/layout/" + "nav_header_main.xml", nhm);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/menu/" + "menu_nav.xml", nm);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/build.gradle", gradle);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/settings.gradle", sg);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/build.gradle", appGradle);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/proguard-rules.pro", pgr);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/AndroidManifest.xml", manifest);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/layout/" + layoutFileName, layout);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/strings.xml", str);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/colors.xml", clrs);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/dimens.xml", dimens);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/styles.xml", sty);
        // The same styles text is written to both values and values-v21.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values-v21/styles.xml", sty);
        // The package name with dots turned into slashes gives the source folder. The activity
        // takes activityFileName, while the four helper classes keep fixed names.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/" + activityFileName, activity);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEApplication.java", app);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/DebugActivity.java", debug);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEUtils.java", utils);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/FileUtil.java", futil);
        
        // Only the four density launcher icons are saved; this project type adds no item icons.
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_hdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-hdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xhdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xxhdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xxhdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_mdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-mdpi");
        
    }

    /**
     * Stores all seventeen arguments unchecked. appName comes before useAndroidX here, the reverse
     * of the bottom-navigation writer, so positional calls must match this order.
     */
    NavDrawerProjectWriter(String packageName,
    String compileSdk, String targetSdk, String minSdk, String versionCode, String versionName,
    boolean useProguard, String activityFileName, String layoutFileName, String appId, String appName, boolean useAndroidX,
    String colorPrimary, String colorPrimaryDark, String colorAccent, String colorBackground, String colorText){
        this.packageName = packageName;
        this.compileSdk = compileSdk;
        this.targetSdk = targetSdk;
        this.minSdk = minSdk;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.useProguard = useProguard;
        this.activityFileName = activityFileName;
        this.layoutFileName = layoutFileName;
        this.appId = appId;
        this.appName = appName;
        this.useAndroidX = useAndroidX;
        this.colorPrimary = colorPrimary;
        this.colorPrimaryDark = colorPrimaryDark;
        this.colorAccent = colorAccent;
        this.colorBackground = colorBackground;
        this.colorText = colorText;
    }

}
