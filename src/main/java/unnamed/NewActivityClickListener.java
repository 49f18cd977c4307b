package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.melratix.aide.helper.R;
import com.drabevia.aidemate.ProjectActivity;

import java.io.File;

/**
 * Adds an activity to the current project from the dialog inputs: a manifest entry, a Java source,
 * a layout, and extra files for the drawer and bottom templates.
 */
public class NewActivityClickListener implements View.OnClickListener
{
	
	private final ProjectActivity activity;

	private final EditText nameField;
	
	private final RadioGroup orientationGroup;
	
	private final EditText labelField;
	
	private final CheckBox androidxCheckBox;
	
	private final RadioGroup templateGroup;
	
	private final EditText layoutField;
	
	private final String manifestText;
	
	private final AlertDialog dialog;
	
    public NewActivityClickListener(ProjectActivity act, EditText nameField, RadioGroup orientationGroup
		,EditText labelField, CheckBox androidx, RadioGroup templateGroup, EditText layoutField, String manifestText, AlertDialog dialog)
	{
		this.activity = act;
		this.nameField = nameField;
		this.orientationGroup = orientationGroup;
		this.labelField = labelField;
		this.androidxCheckBox = androidx;
		this.templateGroup = templateGroup;
		this.layoutField = layoutField;
		this.manifestText = manifestText;
		this.dialog = dialog;
    }

	@Override
	public void onClick(View v)
	{
        String actName = nameField.getText().toString().trim();
        // This is -1 when no button is checked, which falls through to "unspecified".
        int orientId = orientationGroup.getCheckedRadioButtonId();
        String actLabel = labelField.getText().toString().trim();
        boolean toAndroidX = androidxCheckBox.isChecked();
        String actOrientation = "unspecified";
        switch (orientId)
		{
            case R.id.radio1:
                actOrientation = "portrait";
                break;
            case R.id.radio2:
                actOrientation = "landscape";
                break;
        }
        // With no template checked, mode stays 0 (basic).
        int actId = templateGroup.getCheckedRadioButtonId();
        // 0 = basic, 1 = navigation drawer, 2 = bottom navigation, 3 = fullscreen
        int mode = 0;
        switch (actId)
		{

			case R.id.radio_basic:
                mode = 0;
                break;

			case R.id.radio_drawer:
                mode = 1;
                break;

			case R.id.radio_bottom:
                mode = 2;
                break;

			case R.id.radio_fullscreen:
                mode = 3;
                break;

        }
        String actLayout = layoutField.getText().toString().trim();
        // Name and layout are both required after trimming. Otherwise nothing is written and the
        // dialog stays open with its fields kept.
        if (!actName.isEmpty() && !actLayout.isEmpty())
		{
            // The extension is added only when missing, e.g. "Main" becomes "Main.java" and "main"
            // becomes "main.xml".
            if (!actName.contains(".java"))
                actName = actName + ".java";
            if (!actLayout.contains(".xml"))
                actLayout = actLayout + ".xml";
            StringBuilder actToAdd = new StringBuilder();
            StringBuilder manifest = new StringBuilder();
            manifest.append(manifestText);
            // Example: name "Main", portrait, label "Home" gives <activity android:name=".Main"
            // android:screenOrientation="portrait" android:label="Home" />.
            actToAdd = actToAdd.append("<activity android:name=\".")
				.append(actName.replace(".java", "")).append("\"")
                .append(" android:screenOrientation=\"" + actOrientation + "\""
					+ " android:label=\"" + actLabel.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\" ").append("/>");
            // Dots in the package become folders, e.g. com.example.app gives
            // java/com/example/app/Main.java.
            File f1 = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
				+ "/app/src/main/java/"
				+ ProjectActivity.getProjectPackage(activity).replace(".", "/") + "/" + actName);
            File f2 = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
				+ "/app/src/main/res/layout/" + actLayout);
            // Writing happens only if this exact entry text is absent and neither file exists. The
            // manifest match is textual, so the same name with another label or orientation does
            // not match.
            if (!manifest.toString().contains(actToAdd.toString()) && !f1.exists() && !f2.exists())
			{
                // The entry goes on a new tab-indented line just before the first "</application".
                // The manifest is written after the template's files, so a template that stops on
                // an existing file leaves it unchanged.
                int index = manifest.indexOf("</application");
                manifest.insert(index, "\n\t" + actToAdd.toString());
				String pkg = ProjectActivity.getProjectPackage(activity);
				String content;
                // Template placeholders: $package$ becomes the package, $ac$ the class name
                // without ".java", and $layout$ the layout name without ".xml".
                switch (mode)
				{
                    case 0:
                        String base = activity.readAsset("activity.txt");
                        String loot = activity.readAsset("activity_layout.txt");
                        content = base.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
                            .replace("$layout$", actLayout.replace(".xml", ""));
                        String consent = loot.replace("$ac$", actName.replace(".java", ""));
                        // The AndroidX rewrite is plain substring replacement on the template
                        // text. For example, android.support.v7.app.AppCompatActivity becomes
                        // androidx.appcompat.app.AppCompatActivity.
                        if (toAndroidX)
						{

                            content = content.replace("android.support.v7", "androidx.appcompat")
								.replace("android.support.annotation", "androidx.annotation");
                            consent = consent.replace("android.support.v7", "androidx.appcompat")
								.replace("android.support.design.widget.CoordinatorLayout"
                                ,"androidx.coordinatorlayout.widget.CoordinatorLayout")
                                .replace("android.support.design.widget.AppBarLayout"
                                ,"com.google.android.material.appbar.AppBarLayout");
                        }
                        FileUtils.writeFile(f1.getAbsolutePath(), content);
                        FileUtils.writeFile(f2.getAbsolutePath(), consent);
                        break;

					case 1:
                        String base2 = activity.readAsset("t_activity.txt");
                        String loot2 = activity.readAsset("t_activity_layout.txt");
                        String consent2 = activity.readAsset("t_nav_header_main.txt");
                        String consent3 = activity.readAsset("t_nav_menu.txt");
                        String content2 =
							base2.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
								.replace("$layout$", actLayout.replace(".xml", ""));
                        String consent4 = loot2.replace("$ac$", actName.replace(".java", ""));
                        if (toAndroidX)
						{
                            content2 = content2.replace("android.support.annotation", "androidx.annotation").
                                replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity").
                                replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout").
                                replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
                            consent4 = consent4.replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout").
                                replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
                            content2 = content2.replace("android.support.v7.app.ActionBarDrawerToggle", "androidx.appcompat.app.ActionBarDrawerToggle");
                            consent4 = consent4.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout").
                                replace("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout");
                        }
                        // The drawer template uses fixed names, so one existing copy stops the
                        // whole template.
                        File nav = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/layout/" + "nav_header_main.xml");
                        File nav1 = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/menu/" + "menu_nav.xml");
                        // The check comes before any of the four writes below, so no drawer file
                        // is written when either already exists.
                        if (nav.exists() || nav1.exists())
						{
                            ProjectActivity.showMessage(activity, "A file with same name already exits! [layout/nav_header_main.xml][menu/menu_nav.xml]");
                            return;
                        }
                        FileUtils.writeFile(nav.getAbsolutePath(), consent2);
                        FileUtils.writeFile(nav1.getAbsolutePath(), consent3);
                        FileUtils.writeFile(f1.getAbsolutePath(), content2);
                        FileUtils.writeFile(f2.getAbsolutePath(), consent4);
                        break;

					case 2:
                        String base3 = activity.readAsset("b_activity.txt");
                        String loot3 = activity.readAsset("b_activity_layout.txt");
                        String consent5 = activity.readAsset("b_nav_menu.txt");
                        String content3 =
							base3.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
								.replace("$layout$", actLayout.replace(".xml", ""));
                        String consent6 = loot3.replace("$ac$", actName.replace(".java", ""));
                        String consent7 = activity.readAsset("b_frag.txt");

                        if (toAndroidX)
						{
                            consent7 = consent7.replace("android.support.v4.widget.NestedScrollView", "androidx.core.widget.NestedScrollView");
                            content3 = content3.replace("android.support.annotation", "androidx.annotation").
                                replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView").
                                replace("android.support.v4.app.FragmentTransaction", "androidx.fragment.app.FragmentTransaction").
                                replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
                            consent6 = consent6.replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
                            content3 = content3.replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity");
                            consent6 = consent6.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout");
                        }
                        // The bottom navigation template uses fixed file names for its fragment
                        // layout and menu.
                        File frag = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/layout/" + "layout_fragment.xml");
                        File nav3 = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/menu/" + "navigation.xml");
                        // The check comes before any write below, so no template file is written
                        // when either already exists.
                        if (frag.exists() || nav3.exists())
						{
                            ProjectActivity.showMessage(activity, "A file with same name already exits! [layout/layout_fragment.xml][menu/navigation.xml]");
                            return;
                        }
                        FileUtils.writeFile(nav3.getAbsolutePath(), consent5);
                        FileUtils.writeFile(frag.getAbsolutePath(), consent7);
                        FileUtils.writeFile(f1.getAbsolutePath(), content3);
                        FileUtils.writeFile(f2.getAbsolutePath(), consent6);
                        // Four menu icons are copied into drawable-xhdpi as ic_item1.png to
                        // ic_item4.png.
                        activity.copyDrawableToProject(
							R.drawable.ic_item1, FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/drawable-xhdpi", "ic_item1.png");
                        activity.copyDrawableToProject(
							R.drawable.ic_item2, FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/drawable-xhdpi", "ic_item2.png");
                        activity.copyDrawableToProject(
							R.drawable.ic_item3, FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/drawable-xhdpi", "ic_item3.png");
                        activity.copyDrawableToProject(
							R.drawable.ic_item4, FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/drawable-xhdpi", "ic_item4.png");
                        break;

					case 3:
                        // Fullscreen reuses the basic templates and then strips the app bar and
                        // toolbar from them.
                        String base4 = activity.readAsset("activity.txt");
						content = base4.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
							.replace("$layout$", actLayout.replace(".xml", ""));
                        String loot4 = activity.readAsset("activity_layout.txt");
                        String content4 =
							content.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
								.replace("$layout$", actLayout.replace(".xml", ""));
                        String consent8 = loot4.replace("$ac$", actName.replace(".java", ""));
                        // The support-library tag names used here match the template as read; the
                        // AndroidX rewrite follows the stripping.
                        consent8 = ProjectActivity.replaceBetweenWithComment(consent8, "<android.support.design.widget.AppBarLayout", "</android.support.design.widget.AppBarLayout>");
                        // Both lookup forms, with and without the cast, are removed, so either
                        // template variant loses its toolbar lines.
                        content4 = content4.replace("private Toolbar toolbar;", "");
                        content4 = content4.replace("toolbar = findViewById(R.id.mainToolbar);", "");
                        content4 = content4.replace("toolbar = (Toolbar) findViewById(R.id.mainToolbar);", "");
                        content4 = content4.replace("setSupportActionBar(toolbar);", "");
                        // This is an exact match including tabs and newlines. Any whitespace
                        // change in the layout template leaves the Toolbar element in place.
                        consent8 = consent8.replace("<android.support.v7.widget.Toolbar\n" +
							"\t\t\tandroid:id=\"@+id/mainToolbar\"\n" +
							"\t\t\tandroid:layout_width=\"match_parent\"\n" +
							"\t\t\tandroid:layout_height=\"?attr/actionBarSize\"\n" +
							"\t\t\tandroid:background=\"@color/colorPrimary\"\n" +
							"\t\t\tapp:theme=\"@style/ThemeOverlay.AppCompat.Dark.ActionBar\"\n" +
							"\t\t\tapp:elevation=\"8dp\"/>", "");
                        if (toAndroidX)
						{
                            content4 = content4.replace("android.support.v7", "androidx.appcompat")
									.replace("android.support.annotation", "androidx.annotation");
                            consent8 = consent8.replace("android.support.v7", "androidx.appcompat")
									.replace("android.support.design.widget.CoordinatorLayout"
                                ,"androidx.coordinatorlayout.widget.CoordinatorLayout");
                        }
                        FileUtils.writeFile(f1.getAbsolutePath(), content4);
                        FileUtils.writeFile(f2.getAbsolutePath(), consent8);
                        break;

				}
				
                FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
					+ "/app/src/main/AndroidManifest.xml", manifest.toString());
                // The refresh runs only after files were written.
                ProjectActivity.showMessage(activity, "Activity Added");
				ProjectActivity.refreshFrom(activity);
            }
			else
			{
                ProjectActivity.showMessage(activity, "Activity already exists!");
            }
            // The fields are cleared and the dialog dismissed both after success and on "already
            // exists".
            nameField.setText("");
            layoutField.setText("");
            dialog.dismiss();
        }
		else
		{
            // Reached when the name or layout field is empty after trimming.
            ProjectActivity.showMessage(activity, "Something is wrong!");
        }
	}
}
