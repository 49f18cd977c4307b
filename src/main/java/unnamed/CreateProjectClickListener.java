/*
 * Runs when the create button is pressed. It reads every form field, adds missing file extensions
 * and validates the input. It then picks one ProjectGenerator method based on the project type
 * code and on whether AdMob support is on. Generation happens only when the project folder under
 * AppProjects does not exist yet. After generating, it opens the main Java file through
 * CreateProjectActivity.openAideFor. Any rejection shows a toast and stops. The type code and
 * theme colours come from the activity's static accessors.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drabevia.aidemate.CreateProjectActivity;

import java.io.File;

public class CreateProjectClickListener implements View.OnClickListener {

    /**
     * Form views are captured once at construction and read afresh on every click, so the values
     * used are whatever the fields hold at that moment.
     */
    private final CreateProjectActivity activity;
    private final CheckBox admobCheckBox;
    private final CheckBox androidxCheckBox;
    private final EditText projectName;
    private final EditText packageName;
    private final EditText javaFileName;
    private final EditText layoutFileName;
    private final EditText versionCode;
    private final EditText versionName;
    private final EditText minSdk;
    private final EditText targetSdk;
    private final EditText compileSdk;
    private final EditText admobAppId;

    @Override
    public void onClick(View v) {
        // Stores the AdMob checkbox state on the activity before any branch below consults
        // isDefaultsEnabled.
        CreateProjectActivity.setDefaultsEnabled(activity, admobCheckBox.isChecked());

        // Every text field except the App ID is trimmed, so surrounding spaces never reach the
        // generator or the checks.
        final boolean supportAndroidX = androidxCheckBox.isChecked();
        final String name = projectName.getText().toString().trim();
        final String pkgName = packageName.getText().toString().trim();
        String jFileName = javaFileName.getText().toString().trim();
        String lFileName = layoutFileName.getText().toString().trim();
        final String vCode = versionCode.getText().toString().trim();
        final String vName = versionName.getText().toString().trim();
        final String minSdkVersion = minSdk.getText().toString().trim();
        final String targetSdkVersion = targetSdk.getText().toString().trim();
        final String compileSdkVersion = compileSdk.getText().toString().trim();
        // The App ID is read without trimming, so a value made only of spaces passes the isEmpty
        // checks in the AdMob branches.
        final String appId = admobAppId.getText().toString();

        // The extension is added after trimming, so "Main" becomes "Main.java" and "main" below
        // becomes "main.xml". A name that already ends with the extension is kept as is, and an
        // empty one stays empty so that the check below rejects it.
        if (!jFileName.isEmpty() && !jFileName.endsWith(".java")) {
            jFileName = jFileName.concat(".java");
        }

        if (!lFileName.isEmpty() && !lFileName.endsWith(".xml")) {
            lFileName = lFileName.concat(".xml");
        }

        // All trimmed fields must be non-empty. The package name must also contain a dot and must
        // not end with one: "com.example" passes, while "example" and "com.example." fail. No
        // other package syntax is checked here.
        if (!vCode.isEmpty() && !vName.isEmpty() && !minSdkVersion.isEmpty() && !targetSdkVersion.isEmpty() &&
                !compileSdkVersion.isEmpty() && !name.isEmpty() && !pkgName.isEmpty() && !jFileName.isEmpty() &&
                !lFileName.isEmpty() && !pkgName.endsWith(".") && pkgName.contains(".")) {
            // The folder is named directly after the project name, so "MyApp" maps to the storage
            // path plus /AppProjects/MyApp.
            final File pFolder = new File(FileUtils.getStoragePath() + "/AppProjects/" + name);

            // An existing folder blocks creation entirely, so an existing project is never
            // overwritten.
            if (pFolder.exists()) {
                CreateProjectActivity.showToastFor(activity, "A project with same name already exists");
            } else {
                // The type code is compared with the same four strings
                // ActivityChooserItemClickListener puts in the "ac" extra. Each type has a plain
                // variant and an AdMob variant. The AdMob variant also takes appId, right after
                // the layout file name.
                if (CreateProjectActivity.getProjectType(activity).equals("ea")) {
                    if (!CreateProjectActivity.isDefaultsEnabled(activity)) {
                        // With AdMob off, the basic type calls createProject with its last two
                        // flags set to false, false.
                        ProjectGenerator.createProject(name, pkgName, jFileName, lFileName, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, false, false);
                        CreateProjectActivity.showToastFor(activity, "Project created!");
                    } else if (CreateProjectActivity.isDefaultsEnabled(activity) && !appId.isEmpty()) {
                        ProjectGenerator.createProjectWithSupport(name, pkgName, jFileName, lFileName, appId, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, false, false);
                        CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");
                    } else {
                        // AdMob is on but no App ID was given: warn and return early, so
                        // openAideFor is not reached for a project that was never generated.
                        CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
                        return;
                    }
                } else if (CreateProjectActivity.getProjectType(activity).equals("nva")) {
                    if (!CreateProjectActivity.isDefaultsEnabled(activity)) {
                        // The navigation drawer and bottom navigation generators take one trailing
                        // flag instead of two, passed as false.
                        ProjectGenerator.createNavDrawerProject(name, pkgName, jFileName, lFileName, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, false);
                        CreateProjectActivity.showToastFor(activity, "Project created!");
                    } else if (CreateProjectActivity.isDefaultsEnabled(activity) && !appId.isEmpty()) {
                        ProjectGenerator.createNavDrawerProjectWithSupport(name, pkgName, jFileName, lFileName, appId, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, false);
                        CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");
                    } else {
                        CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
                        return;
                    }
                } else if (CreateProjectActivity.getProjectType(activity).equals("bna")) {
                    if (!CreateProjectActivity.isDefaultsEnabled(activity)) {
                        ProjectGenerator.createBottomNavProject(name, pkgName, jFileName, lFileName, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, false);
                        CreateProjectActivity.showToastFor(activity, "Project created!");
                    } else if (CreateProjectActivity.isDefaultsEnabled(activity) && !appId.isEmpty()) {
                        ProjectGenerator.createBottomNavProjectWithSupport(name, pkgName, jFileName, lFileName, appId, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, false);
                        CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");
                    } else {
                        CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
                        return;
                    }
                } else if (CreateProjectActivity.getProjectType(activity).equals("fsa")) {
                    if (!CreateProjectActivity.isDefaultsEnabled(activity)) {
                        // The full-screen type reuses createProject and createProjectWithSupport.
                        // The only argument that differs from the basic type is the second-to-last
                        // flag, which is true here instead of false.
                        ProjectGenerator.createProject(name, pkgName, jFileName, lFileName, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, true, false);
                        CreateProjectActivity.showToastFor(activity, "Project created!");
                    } else if (CreateProjectActivity.isDefaultsEnabled(activity) && !appId.isEmpty()) {
                        ProjectGenerator.createProjectWithSupport(name, pkgName, jFileName, lFileName, appId, vCode, vName, minSdkVersion, targetSdkVersion,
                                compileSdkVersion, CreateProjectActivity.getPrimaryColor(activity),
                                CreateProjectActivity.getPrimaryDarkColor(activity), CreateProjectActivity.getAccentColor(activity),
                                CreateProjectActivity.getControlNormalColor(activity), CreateProjectActivity.getControlHighlightColor(activity),
                                supportAndroidX, true, false);
                        CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");
                    } else {
                        CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
                        return;
                    }
                }
                // Builds the path of the main Java file by turning package dots into folders. For
                // example, project "MyApp", package "com.example.app" and file "Main.java" give
                // .../AppProjects/MyApp/app/src/main/java/com/example/app/Main.java.
                CreateProjectActivity.openAideFor(activity, FileUtils.getStoragePath() + "/AppProjects/"
                        + name + "/app/src/main/java/" + pkgName.replace(".", "/") + "/" + jFileName);
            }
        } else {
            // Any empty field, or a package name with no dot or a trailing dot, ends here with one
            // generic message.
            CreateProjectActivity.showToastFor(activity, "Something is wrong!");
        }
    }

    /**
     * Keeps references to the activity and every form view; nothing is read until the first click.
     */
    public CreateProjectClickListener(CreateProjectActivity activity,
                                      CheckBox admobCheckBox,
                                      CheckBox androidxCheckBox,
                                      EditText projectName,
                                      EditText packageName,
                                      EditText javaFileName,
                                      EditText layoutFileName,
                                      EditText versionCode,
                                      EditText versionName,
                                      EditText minSdk,
                                      EditText targetSdk,
                                      EditText compileSdk,
                                      EditText admobAppId) {
        this.activity = activity;
        this.admobCheckBox = admobCheckBox;
        this.androidxCheckBox = androidxCheckBox;
        this.projectName = projectName;
        this.packageName = packageName;
        this.javaFileName = javaFileName;
        this.layoutFileName = layoutFileName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
        this.compileSdk = compileSdk;
        this.admobAppId = admobAppId;
    }
}
