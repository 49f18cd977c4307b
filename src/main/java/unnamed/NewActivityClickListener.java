/*
 * Handles the confirm button of a new-activity dialog. It reads the name, orientation, label,
 * AndroidX choice, template and layout name from the dialog's views, builds a manifest activity
 * entry, and writes the Java source, the layout and any template extras into the current project
 * under the storage path. The manifest text is handed in at construction and edited in a copy,
 * which is written back after the template's files. One of four asset templates is picked by the
 * checked radio button. Each is filled by plain string replacement of the $package$, $ac$ and
 * $layout$ placeholders and, when asked, support-library class names are mapped to AndroidX ones.
 * The dialog is dismissed after an add or an "already exists" result. It stays open when the name
 * or layout is empty, or when a template stops on an existing file.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.melratix.aide.helper.R;
import com.drabevia.aidemate.ProjectActivity;

import java.io.File;

public class NewActivityClickListener implements View.OnClickListener
{
	
	private final ProjectActivity activity;

	private final EditText nameField;
	
	private final RadioGroup orientationGroup;
	
	private final EditText labelField;
	
	/**
	 * When checked, support-library class names in the generated files are rewritten to AndroidX
	 * names.
	 */
	private final CheckBox androidxCheckBox;
	
	private final RadioGroup templateGroup;
	
	private final EditText layoutField;
	
	/**
	 * Manifest text as it was when the listener was built. Each click copies it into a new
	 * StringBuilder, so this field itself never changes.
	 */
	private final String manifestText;
	
	private final AlertDialog dialog;
	
    /**
     * Only references to the dialog's views are kept. Their values are read on each click, so
     * edits made after construction count.
     */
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
        // Name, label and layout are trimmed, so input made only of spaces counts as empty at the
        // check below.
        String actName = nameField.getText().toString().trim();
        int orientId = orientationGroup.getCheckedRadioButtonId();
        String actLabel = labelField.getText().toString().trim();
        boolean toAndroidX = androidxCheckBox.isChecked();
        // Any checked id other than radio1 or radio2, including -1 when nothing is checked, leaves
        // the orientation as "unspecified".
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
        int actId = templateGroup.getCheckedRadioButtonId();
        // 0 = basic, 1 = navigation drawer, 2 = bottom navigation, 3 = fullscreen
        int mode = 0;
        // With no template checked (-1) or an unknown id, mode stays 0 and the basic template is
        // used.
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
        // Both name and layout must be non-empty after trimming. Otherwise only the error message
        // is shown, and the project, fields and dialog are left untouched.
        if (!actName.isEmpty() && !actLayout.isEmpty())
		{
            // A suffix is added only when the extension does not appear anywhere in the text, so
            // "Main" becomes "Main.java" while "Main.java" is kept. Later, replace(".java", "")
            // strips every occurrence to get the class name.
            if (!actName.contains(".java"))
                actName = actName + ".java";
            if (!actLayout.contains(".xml"))
                actLayout = actLayout + ".xml";
            StringBuilder actToAdd = new StringBuilder();
            StringBuilder manifest = new StringBuilder();
            manifest.append(manifestText);
            // For name Main, portrait and label "My & App", this builds the one-line entry
            // <activity android:name=".Main" android:screenOrientation="portrait"
            // android:label="My &amp; App" />. The label escapes "&" first so that the ampersands
            // added by &quot; and &lt; are not escaped a second time.
            actToAdd = actToAdd.append("<activity android:name=\".")
				.append(actName.replace(".java", "")).append("\"")
                .append(" android:screenOrientation=\"" + actOrientation + "\""
					+ " android:label=\"" + actLabel.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\" ").append("/>");
            // The source goes under the package's directory. For example, package com.example.app
            // and Main.java give
            // <storage>/AppProjects/<project>/app/src/main/java/com/example/app/Main.java.
            File activityFile = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
				+ "/app/src/main/java/"
				+ ProjectActivity.getProjectPackage(activity).replace(".", "/") + "/" + actName);
            // The layout goes directly into res/layout under the given name, for example "main"
            // becomes main.xml.
            File layoutFile = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
				+ "/app/src/main/res/layout/" + actLayout);
            // An add goes ahead only if the manifest lacks this exact entry text and neither
            // target file exists. An entry for the same name with another label or orientation
            // does not match the text test, so only the file checks can stop it.
            if (!manifest.toString().contains(actToAdd.toString()) && !activityFile.exists() && !layoutFile.exists())
			{
                // The entry goes on a new tab-indented line just before the first "</application".
                // The manifest is written after the template's files, so a template that stops on
                // an existing file leaves it unchanged.
                int index = manifest.indexOf("</application");
                // If the manifest has no "</application" text, indexOf returns -1 and insert
                // throws StringIndexOutOfBoundsException.
                manifest.insert(index, "\n\t" + actToAdd.toString());
				String pkg = ProjectActivity.getProjectPackage(activity);
				String activityJava;
                switch (mode)
				{
                    // Basic template: reads activity.txt and activity_layout.txt, fills all three
                    // placeholders in the source and only $ac$ in the layout.
                    case 0:
                        String activityTemplate = activity.readAsset("activity.txt");
                        String layoutTemplate = activity.readAsset("activity_layout.txt");
                        activityJava = activityTemplate.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
                            .replace("$layout$", actLayout.replace(".xml", ""));
                        String layoutXml = layoutTemplate.replace("$ac$", actName.replace(".java", ""));
                        if (toAndroidX)
						{

                            // A prefix replacement turns every android.support.v7 name into
                            // androidx.appcompat at once; for example,
                            // android.support.v7.app.AppCompatActivity becomes
                            // androidx.appcompat.app.AppCompatActivity. The design-library classes
                            // move to different packages, so each is mapped by its full name.
                            activityJava = activityJava.replace("android.support.v7", "androidx.appcompat")
								.replace("android.support.annotation", "androidx.annotation");
                            layoutXml = layoutXml.replace("android.support.v7", "androidx.appcompat")
								.replace("android.support.design.widget.CoordinatorLayout"
                                ,"androidx.coordinatorlayout.widget.CoordinatorLayout")
                                .replace("android.support.design.widget.AppBarLayout"
                                ,"com.google.android.material.appbar.AppBarLayout");
                        }
                        // Only the source and the layout are written for this template.
                        FileUtils.writeFile(activityFile.getAbsolutePath(), activityJava);
                        FileUtils.writeFile(layoutFile.getAbsolutePath(), layoutXml);
                        break;

					// Navigation-drawer template. Besides the source and layout it adds a nav
					// header layout and a menu under fixed names, so a second drawer activity in
					// the same project stops at the check below while those files exist.
					case 1:
                        String drawerActivityTemplate = activity.readAsset("t_activity.txt");
                        String drawerLayoutTemplate = activity.readAsset("t_activity_layout.txt");
                        String navHeaderXml = activity.readAsset("t_nav_header_main.txt");
                        String navMenuXml = activity.readAsset("t_nav_menu.txt");
                        String drawerActivityJava =
							drawerActivityTemplate.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
								.replace("$layout$", actLayout.replace(".xml", ""));
                        String drawerLayoutXml = drawerLayoutTemplate.replace("$ac$", actName.replace(".java", ""));
                        if (toAndroidX)
						{
                            drawerActivityJava = drawerActivityJava.replace("android.support.annotation", "androidx.annotation").
                                replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity").
                                replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout").
                                replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
                            drawerLayoutXml = drawerLayoutXml.replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout").
                                replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
                            // Every v7 class in this template is mapped by its full name, because
                            // no prefix-wide v7 replacement is made here. That is why the drawer
                            // toggle needs its own line.
                            drawerActivityJava = drawerActivityJava.replace("android.support.v7.app.ActionBarDrawerToggle", "androidx.appcompat.app.ActionBarDrawerToggle");
                            drawerLayoutXml = drawerLayoutXml.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout").
                                replace("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout");
                        }
                        File navHeaderFile = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/layout/" + "nav_header_main.xml");
                        File navMenuFile = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/menu/" + "menu_nav.xml");
                        // The fixed-name files are checked only here, after the manifest copy was
                        // edited but before anything is written. Returning leaves the dialog open
                        // and the fields filled.
                        if (navHeaderFile.exists() || navMenuFile.exists())
						{
                            ProjectActivity.showMessage(activity, "A file with same name already exits! [layout/nav_header_main.xml][menu/menu_nav.xml]");
                            return;
                        }
                        FileUtils.writeFile(navHeaderFile.getAbsolutePath(), navHeaderXml);
                        FileUtils.writeFile(navMenuFile.getAbsolutePath(), navMenuXml);
                        FileUtils.writeFile(activityFile.getAbsolutePath(), drawerActivityJava);
                        FileUtils.writeFile(layoutFile.getAbsolutePath(), drawerLayoutXml);
                        break;

					// Bottom-navigation template. It adds a fragment layout and a menu under fixed
					// names plus four item icons, with the same one-per-project limit while those
					// files exist.
					case 2:
                        String bottomActivityTemplate = activity.readAsset("b_activity.txt");
                        String bottomLayoutTemplate = activity.readAsset("b_activity_layout.txt");
                        String bottomMenuXml = activity.readAsset("b_nav_menu.txt");
                        String bottomActivityJava =
							bottomActivityTemplate.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
								.replace("$layout$", actLayout.replace(".xml", ""));
                        String bottomLayoutXml = bottomLayoutTemplate.replace("$ac$", actName.replace(".java", ""));
                        // The fragment layout is used as read, with no placeholder replacement.
                        String fragmentXml = activity.readAsset("b_frag.txt");

                        if (toAndroidX)
						{
                            fragmentXml = fragmentXml.replace("android.support.v4.widget.NestedScrollView", "androidx.core.widget.NestedScrollView");
                            bottomActivityJava = bottomActivityJava.replace("android.support.annotation", "androidx.annotation").
                                replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView").
                                replace("android.support.v4.app.FragmentTransaction", "androidx.fragment.app.FragmentTransaction").
                                replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
                            bottomLayoutXml = bottomLayoutXml.replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
                            bottomActivityJava = bottomActivityJava.replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity");
                            bottomLayoutXml = bottomLayoutXml.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").
                                replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout");
                        }
                        File fragmentFile = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/layout/" + "layout_fragment.xml");
                        File bottomMenuFile = new File(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
							+ "/app/src/main/res/menu/" + "navigation.xml");
                        if (fragmentFile.exists() || bottomMenuFile.exists())
						{
                            ProjectActivity.showMessage(activity, "A file with same name already exits! [layout/layout_fragment.xml][menu/navigation.xml]");
                            return;
                        }
                        FileUtils.writeFile(bottomMenuFile.getAbsolutePath(), bottomMenuXml);
                        FileUtils.writeFile(fragmentFile.getAbsolutePath(), fragmentXml);
                        FileUtils.writeFile(activityFile.getAbsolutePath(), bottomActivityJava);
                        FileUtils.writeFile(layoutFile.getAbsolutePath(), bottomLayoutXml);
                        // The four icons are copied into res/drawable-xhdpi as ic_item1.png to
                        // ic_item4.png, after all four text files are written.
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

					// Fullscreen template: reuses the basic activity.txt and activity_layout.txt
					// and then strips the app bar and toolbar from them.
					case 3:
                        String fullscreenActivityTemplate = activity.readAsset("activity.txt");
						activityJava = fullscreenActivityTemplate.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
							.replace("$layout$", actLayout.replace(".xml", ""));
                        String fullscreenLayoutTemplate = activity.readAsset("activity_layout.txt");
                        String fullscreenActivityJava =
							activityJava.replace("$package$", pkg).replace("$ac$", actName.replace(".java", ""))
								.replace("$layout$", actLayout.replace(".xml", ""));
                        String fullscreenLayoutXml = fullscreenLayoutTemplate.replace("$ac$", actName.replace(".java", ""));
                        // The support-library tag names used here match the template as read; the
                        // AndroidX rewrite follows the stripping.
                        fullscreenLayoutXml = ProjectActivity.replaceBetweenWithComment(fullscreenLayoutXml, "<android.support.design.widget.AppBarLayout", "</android.support.design.widget.AppBarLayout>");
                        // Removes the toolbar field, both lookup forms and the setSupportActionBar
                        // call, so the source keeps no reference to the toolbar taken out of the
                        // layout. Each replace needs the exact text, so a differently spaced line
                        // stays.
                        fullscreenActivityJava = fullscreenActivityJava.replace("private Toolbar toolbar;", "");
                        fullscreenActivityJava = fullscreenActivityJava.replace("toolbar = findViewById(R.id.mainToolbar);", "");
                        fullscreenActivityJava = fullscreenActivityJava.replace("toolbar = (Toolbar) findViewById(R.id.mainToolbar);", "");
                        fullscreenActivityJava = fullscreenActivityJava.replace("setSupportActionBar(toolbar);", "");
                        // The toolbar element is matched only in exactly this attribute order,
                        // with these newlines and three-tab indents. Any other form leaves it in
                        // the layout.
                        fullscreenLayoutXml = fullscreenLayoutXml.replace("<android.support.v7.widget.Toolbar\n" +
							"\t\t\tandroid:id=\"@+id/mainToolbar\"\n" +
							"\t\t\tandroid:layout_width=\"match_parent\"\n" +
							"\t\t\tandroid:layout_height=\"?attr/actionBarSize\"\n" +
							"\t\t\tandroid:background=\"@color/colorPrimary\"\n" +
							"\t\t\tapp:theme=\"@style/ThemeOverlay.AppCompat.Dark.ActionBar\"\n" +
							"\t\t\tapp:elevation=\"8dp\"/>", "");
                        if (toAndroidX)
						{
                            fullscreenActivityJava = fullscreenActivityJava.replace("android.support.v7", "androidx.appcompat")
									.replace("android.support.annotation", "androidx.annotation");
                            fullscreenLayoutXml = fullscreenLayoutXml.replace("android.support.v7", "androidx.appcompat")
									.replace("android.support.design.widget.CoordinatorLayout"
                                ,"androidx.coordinatorlayout.widget.CoordinatorLayout");
                        }
                        FileUtils.writeFile(activityFile.getAbsolutePath(), fullscreenActivityJava);
                        FileUtils.writeFile(layoutFile.getAbsolutePath(), fullscreenLayoutXml);
                        break;

				}
				
                // This is reached only when the chosen template did not return early. Since mode
                // is only ever 0 to 3, exactly one template has written its files before the whole
                // AndroidManifest.xml is overwritten with the edited copy.
                FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity)
					+ "/app/src/main/AndroidManifest.xml", manifest.toString());
                // The message and refresh come only after the manifest write, so the refreshed
                // project already contains the new entry.
                ProjectActivity.showMessage(activity, "Activity Added");
				ProjectActivity.refreshFrom(activity);
            }
			else
			{
                // Shown when the entry text is already in the manifest or either target file
                // exists. Nothing is written, but the fields are still cleared and the dialog
                // closed.
                ProjectActivity.showMessage(activity, "Activity already exists!");
            }
            // Only the name and layout fields are cleared. Label, orientation, template and
            // AndroidX choice keep their values.
            nameField.setText("");
            layoutField.setText("");
            dialog.dismiss();
        }
		else
		{
            // With an empty name or layout, nothing is cleared or dismissed, and the dialog stays
            // open with its input.
            ProjectActivity.showMessage(activity, "Something is wrong!");
        }
	}
}
