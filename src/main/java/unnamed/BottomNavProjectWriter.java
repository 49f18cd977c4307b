/*
 * Builds a bottom-navigation Android project on device storage from text templates. The
 * constructor only stores the settings. run reads each template through ProjectGenerator.readAsset
 * and fills its $...$ tokens with those settings by literal String.replace. It can also rewrite
 * support-library names and dependencies to AndroidX, and it formats the colour template. It then
 * writes every result under the storage path's AppProjects/<appName> folder and saves the bundled
 * drawables. Every template is read and filled before the first file is written.
 */
package unnamed;

import com.melratix.aide.helper.R;

/**
 * All fields are final and run keeps no other state, so calling run again writes the same set of
 * paths with the same settings.
 */
class BottomNavProjectWriter implements Runnable{

    /**
     * Fills the $pkg$ and $package$ tokens. With its dots turned into slashes it also names the
     * Java source folder: com.example.app gives app/src/main/java/com/example/app.
     */
    private final String packageName;
    /**
     * The SDK and version values are inserted as text exactly as given. Nothing parses or
     * range-checks them, so the app build script holds whatever string was passed.
     */
    private final String compileSdk;
    private final String targetSdk;
    private final String minSdk;
    private final String versionCode;
    private final String versionName;
    private final boolean useProguard;
    /**
     * Expected to end in .java. It is used unchanged as the written file name, and with every
     * .java removed it fills $ac$: MainActivity.java gives MainActivity.
     */
    private final String activityFileName;
    /**
     * Used unchanged as the layout file name. With .xml removed it fills $layout$ in the activity,
     * so main.xml is referenced as main.
     */
    private final String layoutFileName;
    private final boolean useAndroidX;
    /**
     * Names the project folder and fills $an$ in strings.xml. It is joined into every path
     * unchanged, so a slash in it nests the project one folder deeper.
     */
    private final String appName;
    /**
     * The five colour values are passed by position to String.format on the colour template, in
     * the order primary, primary dark, accent, background, text.
     */
    private final String colorPrimary;
    private final String colorPrimaryDark;
    private final String colorAccent;
    private final String colorBackground;
    private final String colorText;

    @Override
    public void run(){
        // The project-level build script and the settings script are written exactly as read. Only
        // the app-level script gets placeholders filled.
        String gradle = ProjectGenerator.readAsset("bgm.txt");
        String appGradle = ProjectGenerator.readAsset("b_bga.txt");
        String nav = ProjectGenerator.readAsset("b_nav_menu.txt");
        String frag = ProjectGenerator.readAsset("b_frag.txt");
        
        // String.replace is literal and replaces every occurrence, so a token may appear any
        // number of times. A null setting throws NullPointerException at its replace call, before
        // anything is written.
        appGradle = appGradle.replace("$pkg$", packageName);
        appGradle = appGradle.replace("$csdk$", compileSdk);
        appGradle = appGradle.replace("$tsdk$", targetSdk);
        appGradle = appGradle.replace("$minsdk$", minSdk);
        appGradle = appGradle.replace("$vcode$", versionCode);
        appGradle = appGradle.replace("$vname$", versionName);
        // The $proguard$ token becomes the literal text true or false.
        if(useProguard){
            appGradle = appGradle.replace("$proguard$", "true");
        }else{
            appGradle = appGradle.replace("$proguard$", "false");
        }
        String manifest = ProjectGenerator.readAsset("am.txt");
        manifest = manifest.replace("$pkg$", packageName);
        manifest = manifest.replace("$ac$", activityFileName.replace(".java", ""));
        String pgr = ProjectGenerator.readAsset("pgr.txt");
        String sg = ProjectGenerator.readAsset("sg.txt");
        String layout = ProjectGenerator.readAsset("b_activity_layout.txt");
        layout = layout.replace("$ac$", activityFileName.replace(".java", ""));

        String activity = ProjectGenerator.readAsset("b_activity.txt");
        activity = activity.replace("$package$", packageName);
        activity = activity.replace("$ac$", activityFileName.replace(".java", ""));
        activity = activity.replace("$layout$", layoutFileName.replace(".xml", ""));
       
        // Rewrite support library references to their AndroidX equivalents
        if(useAndroidX){
            // Every rewrite here is a plain text substitution on package-qualified names. Any name
            // the templates spell differently is left as it is.
            activity = activity.replace("android.support.annotation", "androidx.annotation");
            frag = frag.replace("android.support.v4.widget.NestedScrollView", "androidx.core.widget.NestedScrollView");
            
            activity = activity.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar");
            activity = activity.replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
            activity = activity.replace("android.support.v4.app.FragmentTransaction", "androidx.fragment.app.FragmentTransaction");
            // This pattern is a prefix of the FragmentTransaction name handled just above. Either
            // order yields the same androidx.fragment.app result.
            activity = activity.replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
            
            layout = layout.replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
            
            activity = activity.replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity");
            
            layout = layout.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar");
            layout = layout.replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout");
            
            // Matches only this exact dependency line, including its version and quotes. If the
            // template spells it differently, nothing is replaced and the support dependency
            // stays. The replacement is one string spanning several lines, and each later line is
            // tab-indented.
            appGradle = appGradle.replace(
                "implementation 'com.android.support:appcompat-v7:27.1.1'",
                "implementation 'androidx.appcompat:appcompat:1.0.0'\n" +
                "\timplementation 'androidx.lifecycle:lifecycle-livedata:1.0.0'\n" +
                "\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n" +
                "\timplementation 'com.google.android.material:material:1.0.0-rc01'\n" +
                "\timplementation 'androidx.cardview:cardview:1.0.0'\n" +
                "\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'"
            );
            // Only the quoted text is replaced, so the design dependency's line remains in the
            // script as an empty line.
            appGradle = appGradle.replace("implementation 'com.android.support:design:27.1.1'", "");
        }
        
        String app = ProjectGenerator.readAsset("app.txt");
        app = app.replace("$pkg$", packageName);
       
        String clrs = ProjectGenerator.readAsset("clrs.txt");
        String dimens = ProjectGenerator.readAsset("dimens.txt");
        String sty = ProjectGenerator.readAsset("sty.txt");
        String str = ProjectGenerator.readAsset("str.txt");
        str = str.replace("$an$", appName);
        String debug = ProjectGenerator.readAsset("dbg.txt");
        debug = debug.replace("$pkg$", packageName);
        
        String utils = ProjectGenerator.readAsset("utils.txt");
        utils = utils.replace("$pkg$", packageName);
        
        String futil = ProjectGenerator.readAsset("futil.txt");
        futil = futil.replace("$pkg$", packageName);
        
        // The colour template is used as a Formatter pattern that takes up to five arguments. A
        // sixth argument-consuming specifier throws MissingFormatArgumentException, and a stray
        // percent sign can also throw.
        clrs = String.format(clrs, colorPrimary, colorPrimaryDark, colorAccent, colorBackground, colorText);
        // Every output path starts with FileUtils.getStoragePath() + /AppProjects/ + appName, so
        // two projects with the same appName target the same folder.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/build.gradle", gradle);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/settings.gradle", sg);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/build.gradle", appGradle);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/proguard-rules.pro", pgr);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/AndroidManifest.xml", manifest);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/layout/" + layoutFileName, layout);
        // The fragment layout and navigation menu get fixed names rather than names taken from the
        // settings.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/layout/" + "layout_fragment.xml", frag);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/menu/" + "navigation.xml", nav);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/strings.xml", str);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/colors.xml", clrs);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/dimens.xml", dimens);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values/styles.xml", sty);
        // The same styles text goes into both values and values-v21.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/values-v21/styles.xml", sty);
        // Java sources go into the package folder. The activity uses activityFileName, while
        // AIDEApplication, DebugActivity, AIDEUtils and FileUtil keep fixed names.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/" + activityFileName, activity);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEApplication.java", app);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/DebugActivity.java", debug);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEUtils.java", utils);
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/java/" + packageName.replace(".", "/") + "/FileUtil.java", futil);
        // Launcher icons go to four density folders through saveLauncherIcon, which takes only a
        // folder. The four item icons use saveLauncherIconTo with an explicit file name and are
        // saved only into drawable-xhdpi.
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_hdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-hdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xhdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi");
        ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item1, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi", "ic_item1.png");
        ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item2, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi", "ic_item2.png");
        ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item3, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi", "ic_item3.png");
        ProjectGenerator.saveLauncherIconTo(R.drawable.ic_item4, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi", "ic_item4.png");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_xxhdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xxhdpi");
        ProjectGenerator.saveLauncherIcon(R.drawable.ic_launcher_mdpi, FileUtils.getStoragePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-mdpi");
    }

    /**
     * Only stores the sixteen arguments; nothing is checked or read until run. useAndroidX comes
     * before appName here, so positional calls must follow this order.
     */
    BottomNavProjectWriter(String packageName,
    String compileSdk, String targetSdk, String minSdk, String versionCode, String versionName,
    boolean useProguard, String activityFileName, String layoutFileName, boolean useAndroidX, String appName,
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
        this.useAndroidX = useAndroidX;
        this.appName = appName;
        this.colorPrimary = colorPrimary;
        this.colorPrimaryDark = colorPrimaryDark;
        this.colorAccent = colorAccent;
        this.colorBackground = colorBackground;
        this.colorText = colorText;
    }

}
