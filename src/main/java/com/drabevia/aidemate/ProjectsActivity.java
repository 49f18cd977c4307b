/*
 * Lists the Android projects found in the AppProjects folder of device storage, and opens the
 * app's other screens from a navigation drawer. onCreate applies the theme, wires the views and
 * drawer, and shows a notice. It then either asks for storage permissions or starts a
 * ProjectsLoadTask; onRequestPermissionsResult and onResume start the same task later.
 * scanProjects refills the shared projects list, and the static accessors at the end hand that
 * list, the views, the adapter and the flags to other classes. Both onCreate and onResume also
 * make sure the floating-codes JSON file exists and parses before a FloatingView is built.
 */
package com.drabevia.aidemate;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melratix.aide.helper.BackgroundXMLActivity;
import com.melratix.aide.helper.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThemeHelper;
import unnamed.ProjectsListTypeToken;
import unnamed.ProjectsCacheTypeToken;
import unnamed.NoticeDismissListener;
import unnamed.ProjectsReadTypeToken;
import unnamed.ProjectsWriteTypeToken;
import unnamed.ProjectsSavedTypeToken;
import unnamed.ProjectsNoOpRunnable;
import unnamed.ProjectsLoadTask;
import unnamed.ProjectsAdapter;
import unnamed.ProjectsChangeListener;
import unnamed.ProjectInfo;
import unnamed.StaticData;
import unnamed.FileUtils;
import unnamed.FloatingView;
import unnamed.SpacingItemDecoration;
import unnamed.ManifestParser;
import unnamed.IconBuilder;
import unnamed.IconCatalog;

/**
 * Acts as its own ProjectsChangeListener, so refresh calls come back here, and as the drawer's
 * item listener, which onCreate registers.
 */
public class ProjectsActivity extends AppCompatActivity implements ProjectsChangeListener, NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView projectList;
    private ProgressBar progressBar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    /**
     * Shared by reference: scanProjects clears and refills this list, and getProjects returns this
     * same list, not a copy.
     */
    private ArrayList<ProjectInfo> projects = new ArrayList<>();
    private ProjectsAdapter projectsAdapter;
    private SharedPreferences preferences;
    private FloatingView floatingCodesManager;

    /**
     * paused turns true on the first onPause and nothing here resets it, so from then on every
     * onResume starts a reload; reloadNeeded is only touched through the static accessors.
     */
    private boolean paused = false, reloadNeeded = false, isLandscape = false;
    /**
     * Scratch fields that scanProjects overwrites for each project folder, so after a scan they
     * hold the last folder's values.
     */
    private String projectName, packageName, iconPath = null;

    @Override
    public void refresh() {
        // Goes through the permission check again rather than starting the load task directly.
        loadProjectsIfPermitted();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each id is tested on its own; an unknown id matches nothing, and true is still returned
        // so the item counts as handled.
        final int id = item.getItemId();
        if (id == R.id.drawer_faqs) {
            faqs(null);
        }
        if (id == R.id.drawer_info) {
            about(null);
        }
        if (id == R.id.drawer_join) {
            join(null);
        }
        if (id == R.id.drawer_pref) {
            pref(null);
        }
        if (id == R.id.drawer_fcodes) {
            openFloatingCodes();
        }
        if (id == R.id.drawer_uitemp) {
            startActivity(new Intent(getApplicationContext(), BackgroundXMLActivity.class));
        }
        return true;
    }

    public void openFloatingCodes() {
        // floatingCodesManager is set only in onCreate or onResume, and only when the codes file
        // already existed and parsed.
        if (canDrawOverlays()) {
            floatingCodesManager.show();
        } else {
            requestOverlayPermission();
        }
    }

    private boolean canDrawOverlays() {
        // Before Android 6.0 the overlay permission is granted at install time, so the runtime
        // check applies only from M upward.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }

    private void requestOverlayPermission() {
        Toast.makeText(getApplicationContext(), "Please grant overlay permission!", Toast.LENGTH_SHORT).show();
        // Opens the system overlay settings page for this package; nothing retries when the user
        // comes back, so the item has to be tapped again.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //View theme
        ThemeHelper.apply(this, "com.aide.ui");

        // ThemeHelper.apply runs before this call, so any theme it sets is in place when the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls and setupDrawer, which look up views in this
        // layout.
        setContentView(R.layout.activity_projects);

        //Utilities
        projectList = findViewById(R.id.activityprojectsRecyclerView1);
        progressBar = findViewById(R.id.activityprojectsProgressBar1);
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navView);

        //Setting up Drawer menu
        setupDrawer();

        //Orientation
        isLandscape = getResources().getBoolean(R.bool.isLandscape);

        //Default Preferences
        preferences = getSharedPreferences("defaults", MODE_PRIVATE);

        //RecyclerView item decorations
        projectList.addItemDecoration(new SpacingItemDecoration(16));

        //Setting listener to navigation drawer
        navigationView.setNavigationItemSelectedListener(this);

        //Show important info about the app
        showNoticeDialog();

        //Load Projects
        loadProjectsIfPermitted();

        //Create floating codes file if it doesn't already exist
        File codesFile = new File(FileUtils.getCodesFilePath(this));
        // On a first run the default snippets from StaticData are written, but no FloatingView is
        // built in this call; onResume, which follows onCreate, finds the file and builds one if
        // the write succeeded.
        if (!codesFile.exists()) {
            FileUtils.writeFile(codesFile.getAbsolutePath(), new Gson().toJson(StaticData.getCodeSnippets(), new ProjectsListTypeToken(this).getType()));
        } else {
            //Check if the file consists * compatible * data
            // FloatingView is only created once the stored file has parsed.
            if (isFloatingCodesValid(FileUtils.readFile(codesFile.getAbsolutePath()))) {
                floatingCodesManager = new FloatingView(this);
            } else {
                // A malformed file is replaced with the defaults, again without building a
                // FloatingView in this call.
                Toast.makeText(this, "Floating Codes file has been malformed. Rewriting it", Toast.LENGTH_LONG).show();
                FileUtils.writeFile(codesFile.getAbsolutePath(), new Gson().toJson(StaticData.getCodeSnippets(), new ProjectsCacheTypeToken(this).getType()));
            }
        }
    }

    private void showNoticeDialog() {
        // Shown on each create while this key is missing or false; nothing in this class writes
        // it.
        if (!preferences.getBoolean("isNoticeShown2", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Note");
            builder.setMessage("If you have any problems related to AIDEMate, please refer the FAQs section in the profile page.\n\nIf you have any feature request or you want to report a bug, feel free to leave a message for me using Email/Telegram.");
            builder.setPositiveButton("Got it!", new NoticeDismissListener(this));
            builder.create().show();
        }
    }

    private void setupDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navView);

        //Setting drawer menu icons
        Drawable telegramIcon = IconBuilder.create(this).setIcon(IconCatalog.TELEGRAM).setSizeDp(24).setColor(Color.WHITE).build();
        // The join item's icon is built in code as a 24 dp white IconCatalog.TELEGRAM glyph
        // instead of coming from the menu resource.
        navigationView.getMenu().findItem(R.id.drawer_join).setIcon(telegramIcon);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order is
        // required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toggle ties the toolbar's home button to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    public void goTo(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://bit.ly/example")));
    }

    public void createProject(View view) {
        startActivity(new Intent(getApplicationContext(), ChooseActivity.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume after onCreate, which has already started a load; this path
        // runs without the permission check.
        if (paused) new ProjectsLoadTask(this).execute();

        //Create floating codes file if it doesn't already exist
        File codesFile = new File(FileUtils.getCodesFilePath(this));
        // Same check as in onCreate; on a first start both run, so the file is read and parsed
        // twice.
        if (!codesFile.exists()) {
            FileUtils.writeFile(codesFile.getAbsolutePath(), new Gson().toJson(StaticData.getCodeSnippets(), new ProjectsReadTypeToken(this).getType()));
        } else {
            //Check if the file has * compatible * data
            if (isFloatingCodesValid(FileUtils.readFile(codesFile.getAbsolutePath()))) {
                // Each resume builds a new FloatingView and replaces the one held before.
                floatingCodesManager = new FloatingView(this);
            } else {
                Toast.makeText(this, "Floating Codes file has been malformed. Rewriting it", Toast.LENGTH_LONG).show();
                FileUtils.writeFile(codesFile.getAbsolutePath(), new Gson().toJson(StaticData.getCodeSnippets(), new ProjectsWriteTypeToken(this).getType()));
            }
        }
    }

    private boolean isFloatingCodesValid(String json) {
        // Only checks that the text parses into the saved type, and the parsed result is
        // discarded; exceptions other than JsonSyntaxException are not caught here.
        final Gson gson = new Gson();
        try {
            gson.fromJson(json, new ProjectsSavedTypeToken(this).getType());
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

    private void loadProjectsIfPermitted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when both permissions are denied; if either one is granted,
            // the load starts directly.
            if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
                    && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {
                // Request code 100 is the one onRequestPermissionsResult matches.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                new ProjectsLoadTask(this).execute();
            }
        } else new ProjectsLoadTask(this).execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads only when both results are GRANTED, in the order they were requested; a denial
        // starts no load here.
        if (requestCode == 100 && grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            new ProjectsLoadTask(this).execute();
        }
    }

    private void scanProjects() {
        // Clearing first means a scan that finds nothing leaves an empty list, never stale
        // entries.
        projects.clear();
        // Example: a storage path of /sdcard gives /sdcard/AppProjects, and a folder Demo inside
        // it is listed only if it holds build.gradle, app/build.gradle and
        // app/src/main/AndroidManifest.xml.
        String projectsPath = (FileUtils.getStoragePath() + "/AppProjects");
        File projectsFolder = new File(projectsPath);
        if (projectsFolder.exists()) {
            // Empty when the folder can't be listed, as without the storage permission.
            ArrayList<File> allProjectsFiles = FileUtils.listFiles(projectsPath);

            for (File file : allProjectsFiles) {
                ManifestParser xmlParser;
                JSONObject rootObject;
                if (file.isDirectory()) {
                    //Building the paths to various files
                    final String buildGradlePath = projectsPath + "/" + file.getName() + "/build.gradle";
                    final String appGradlePath = projectsPath + "/" + file.getName() + "/app/build.gradle";
                    final String manifestPath = projectsPath + "/" + file.getName() + "/app/src/main/AndroidManifest.xml";

                    //Create the File objects to check if the files exist
                    File buildGradle = new File(buildGradlePath);
                    File appGradle = new File(appGradlePath);
                    File manifest = new File(manifestPath);

                    // Folders missing any of the three files are skipped without notice.
                    if (buildGradle.exists() && appGradle.exists() && manifest.exists()) {
                        // The manifest XML is turned into JSON so the package and icon can be read
                        // with JSONObject lookups.
                        xmlParser = new ManifestParser(FileUtils.readFile(manifestPath));
                        String stringJson = xmlParser.toJson().toString();
                        try {
                            //Parsing the manifest converted to JSON
                            rootObject = new JSONObject(stringJson);

                            //Get project name
                            projectName = file.getName();

                            //Get project package name
                            packageName = rootObject.getJSONObject("manifest").getString("package");

                            //Now let's get the icon's path
                            String resPath = (projectsPath + "/" + file.getName() + "/app/src/main/res");
                            // getJSONObject and getString throw JSONException when manifest,
                            // package, application or android:icon is absent, which drops this
                            // project in the catch below.
                            iconPath = rootObject.getJSONObject("manifest").getJSONObject("application").getString("android:icon");
                            // Example: @mipmap/ic_launcher becomes ic_launcher.png; any other
                            // prefix, such as @color/, stays in the name.
                            iconPath = iconPath.replace("@drawable/", "");
                            iconPath = iconPath.replace("@mipmap/", "");
                            // Drawable folders are searched in the order plain, hdpi, xhdpi,
                            // xxhdpi, mdpi, and the first one holding the file wins.
                            iconPath = iconPath + ".png";

                            //Now let's match
                            if ((new File(resPath + File.separator + "drawable/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "drawable/" + iconPath;
                            } else if ((new File(resPath + File.separator + "drawable-hdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "drawable-hdpi/" + iconPath;
                            } else if ((new File(resPath + File.separator + "drawable-xhdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "drawable-xhdpi/" + iconPath;
                            } else if ((new File(resPath + File.separator + "drawable-xxhdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "drawable-xxhdpi/" + iconPath;
                            } else if ((new File(resPath + File.separator + "drawable-mdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "drawable-mdpi/" + iconPath;
                            }

                            // This search is meant to match only the bare name, that is, when no
                            // drawable folder held the icon; after a drawable match iconPath is
                            // already a full path, and the joined path is not expected to exist.
                            if ((new File(resPath + File.separator + "mipmap/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "mipmap/" + iconPath;
                            } else if ((new File(resPath + File.separator + "mipmap-hdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "mipmap-hdpi/" + iconPath;
                            } else if ((new File(resPath + File.separator + "mipmap-xhdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "mipmap-xhdpi/" + iconPath;
                            } else if ((new File(resPath + File.separator + "mipmap-xxhdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "mipmap-xxhdpi/" + iconPath;
                            } else if ((new File(resPath + File.separator + "mipmap-mdpi/" + iconPath)).exists()) {
                                iconPath = resPath + File.separator + "mipmap-mdpi/" + iconPath;
                            }

                            // projectName is a folder name and so is not empty; if no folder held
                            // the icon, iconPath is still the bare file name, and the project is
                            // listed with that name.
                            if (!projectName.isEmpty() && !packageName.isEmpty() && !iconPath.isEmpty()) {
                                ProjectInfo info = new ProjectInfo();
                                info.setHidden(false);
                                info.setIconPath(iconPath);
                                info.setName(projectName);
                                info.setPackageName(packageName);
                                projects.add(info);
                            }
                        } catch (JSONException e) {
                            // A JSON error skips only this project; the loop goes on with the next
                            // folder.
                            runOnUiThread(new ProjectsNoOpRunnable(this));
                        }
                    }
                }
            }
        }
    }

    /**
     * The View parameter lets these be layout onClick handlers; the drawer handler passes null.
     */
    public void about(View dummy) {
        startActivity(new Intent(this, AboutDevActivity.class));
    }

    public void faqs(View dummy) {
        startActivity(new Intent(this, FAQsActivity.class));
    }

    public void join(View dummy) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel")));
    }

    public void pref(View dummy) {
        startActivity(new Intent(this, PreferencesActivity.class));
    }

    /**
     * These static accessors give any class holding the activity direct access to its private
     * views, adapter, list and flags; each one reads or sets the live field.
     */
    public static RecyclerView getProjectList(ProjectsActivity in) {
        return in.projectList;
    }

    public static void setProjectsAdapter(ProjectsActivity in, ProjectsAdapter adapter) {
        in.projectsAdapter = adapter;
    }

    public static void setReloadNeeded(ProjectsActivity in, boolean rn) {
        in.reloadNeeded = rn;
    }

    public static ProgressBar getProgressBar(ProjectsActivity in) {
        return in.progressBar;
    }

    public static ProjectsAdapter getProjectsAdapter(ProjectsActivity in) {
        return in.projectsAdapter;
    }

    public static SharedPreferences getPreferences(ProjectsActivity in) {
        return in.preferences;
    }

    /**
     * Raw ArrayList type; its elements are the ProjectInfo objects that scanProjects adds.
     */
    public static ArrayList getProjects(ProjectsActivity in) {
        return in.projects;
    }

    public static boolean isReloadNeeded(ProjectsActivity in) {
        return in.reloadNeeded;
    }

    public static boolean isLandscape(ProjectsActivity in) {
        return in.isLandscape;
    }

    /**
     * The file scan runs on whatever thread calls this; only the JSON error path posts to the UI
     * thread.
     */
    public static void triggerScanProjects(ProjectsActivity in) {
        in.scanProjects();
    }
}
