/*
 * Shows one project's details screen: the name, package and icon path come from the launching
 * intent, and three collapsible lists (activities, permissions, dependencies) are built from the
 * project's AndroidManifest.xml and app/build.gradle under the storage path's AppProjects folder.
 * reloadProject is the single refresh path. It runs from onCreate, from every onResume and after
 * permissions are written, and it clears and refills the three shared lists so each refresh
 * reflects the files on disk. The manifest goes through ManifestParser into JSON before activities
 * and permissions are read from it. Static helpers at the end let other classes reach this
 * instance's private fields and methods.
 */
package com.drabevia.aidemate;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melratix.aide.helper.BrowseActivity;
import com.melratix.aide.helper.R;
import com.drabevia.aidemate.utils.NonScrollableLinearLayoutManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThemeHelper;
import unnamed.ActivityLayoutListener;
import unnamed.NewActivityClickListener;
import unnamed.ShowErrorRunnable;
import unnamed.PermissionSelectListener;
import unnamed.PermissionConfirmListener;
import unnamed.LibraryAddListener;
import unnamed.ProjectBackClickListener;
import unnamed.DetailsAdapter;
import unnamed.StaticData;
import unnamed.FileUtils;
import unnamed.ImageLoader;
import unnamed.ManifestParser;

/**
 * Screen that lists and edits one project's activities, permissions and dependencies; both the
 * first display and every return to it reload from disk.
 */
public class ProjectActivity extends AppCompatActivity {
	
	private String projectName;
	private String packageName;
	/**
	 * Filled from the "icon" intent extra in onCreate and handed to ImageLoader as a File on each
	 * reload.
	 */
	private String iconPath = null;
	private Toolbar toolbar;
	
	private TextView projectNameView;
	private TextView packageNameView;
	private RecyclerView activitiesList;
	private RecyclerView permissionsList;
	private RecyclerView dependenciesList;
	private ImageView activityToggleImage;
	private ImageView permissionToggleImage;
	private ImageView libraryToggleImage;
	private TextView activityCountView;
	private TextView permissionCountView;
	
	/**
	 * These three lists are owned by the activity and handed to a new DetailsAdapter on each
	 * reload; reloadProject clears them before refilling, so entries never accumulate.
	 */
	private ArrayList<String> activities = new ArrayList<>();
	private ArrayList<String> permissions = new ArrayList<>();
	private ArrayList<String> dependencies = new ArrayList<>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Runs before super.onCreate and setContentView so the theme is in place when the layout
		// is inflated.
		ThemeHelper.apply(this,"com.aide.ui");
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project);
		
		toolbar = findViewById(R.id.mainToolbar);
		projectNameView = findViewById(R.id.detailProjectName);
		packageNameView = findViewById(R.id.detailPackageName);
		activityToggleImage = findViewById(R.id.toggleAcImage);
		permissionToggleImage = findViewById(R.id.togglePermImage);
		libraryToggleImage = findViewById(R.id.toggleLibImage);
		activityCountView = findViewById(R.id.countActivity);
		permissionCountView = findViewById(R.id.countPerm);
		activitiesList = findViewById(R.id.recyclerActivities);
		permissionsList = findViewById(R.id.recyclerPermissions);
		dependenciesList = findViewById(R.id.recyclerDependencies);
		// Each RecyclerView gets its own layout manager instance, since one instance can't be
		// attached to two RecyclerViews.
		activitiesList.setLayoutManager(new NonScrollableLinearLayoutManager(this));
		permissionsList.setLayoutManager(new NonScrollableLinearLayoutManager(this));
		dependenciesList.setLayoutManager(new NonScrollableLinearLayoutManager(this));
		
		setSupportActionBar(toolbar);
		// Cleared here and replaced by the project name once the intent extras are read below.
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Called after setSupportActionBar, so this toolbar navigation listener is set after the
		// action bar setup rather than before it.
		setupNavigation();

		projectName = getIntent().getStringExtra("name");
		packageName = getIntent().getStringExtra("pname");
		iconPath = getIntent().getStringExtra("icon");
		
		getSupportActionBar().setTitle(projectName);
		
		reloadProject();
	}
	
	public void browseCodes(View v) {
		
		// Reads the name again from the intent; it holds the same value as projectName. The path
		// points at the project's root folder.
		startActivity(new Intent(getApplicationContext(), BrowseActivity.class).putExtra("project", getIntent().getStringExtra("name")).putExtra("path", FileUtils.getStoragePath() + "/AppProjects/" + getIntent().getStringExtra("name")));
	}
	
	public void toggleActivity(View v) {
		// The enabled flag doubles as the expanded state. reloadProject resets all three lists to
		// disabled and hidden, so the first tap expands.
		if (activitiesList.isEnabled()) {
			activitiesList.setEnabled(false);
			activitiesList.setVisibility(View.GONE);
			activityToggleImage.setImageResource(R.drawable.ic_state_collapsed);
		} else {
			activitiesList.setEnabled(true);
			activitiesList.setVisibility(View.VISIBLE);
			activityToggleImage.setImageResource(R.drawable.ic_state_expanded);
		}
	}
	
	public void togglePerm(View v) {
		if (permissionsList.isEnabled()) {
			permissionsList.setEnabled(false);
			permissionsList.setVisibility(View.GONE);
			permissionToggleImage.setImageResource(R.drawable.ic_state_collapsed);
		} else {
			permissionsList.setEnabled(true);
			permissionsList.setVisibility(View.VISIBLE);
			permissionToggleImage.setImageResource(R.drawable.ic_state_expanded);
		}
	}
	
	public void toggleLib(View v) {
		if (dependenciesList.isEnabled()) {
			dependenciesList.setEnabled(false);
			libraryToggleImage.setImageResource(R.drawable.ic_state_collapsed);
			dependenciesList.setVisibility(View.GONE);
		} else {
			dependenciesList.setEnabled(true);
			dependenciesList.setVisibility(View.VISIBLE);
			libraryToggleImage.setImageResource(R.drawable.ic_state_expanded);
		}
	}
	
	/**
	 * Called again on every resume, so the first display loads twice (onCreate, then onResume).
	 * Example: a manifest with 3 activities and 2 permissions shows "3 Activities" and "2
	 * Permissions"; dependencies get no count label.
	 */
	private void reloadProject() {
		activities.clear();
		permissions.clear();
		dependencies.clear();
		
		packageNameView.setText(packageName);
		projectNameView.setText(projectName);
		ImageLoader.getInstance().load(new File(iconPath)).fit().into(findViewById(R.id.detailLauncherIcon));
		
		String content = FileUtils.readFile(FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml");
		
		// The JSON is turned into a string and parsed again by each of the two readers below, so
		// each works from its own JSONObject.
		String jsonData = new ManifestParser(content).toJson().toString();

		parseActivities(jsonData);
		parsePermissions(jsonData);
		loadDependencies();
		
		// New adapters are built over the same list objects on each reload, which is how refilled
		// data reaches the screen.
		activitiesList.setAdapter(new DetailsAdapter(this, activities));
		permissionsList.setAdapter(new DetailsAdapter(this, permissions));
		dependenciesList.setAdapter(new DetailsAdapter(this, dependencies));
		
		activitiesList.setEnabled(false);
		activitiesList.setVisibility(View.GONE);
		activityToggleImage.setImageResource(R.drawable.ic_state_collapsed);
		
		permissionsList.setEnabled(false);
		permissionsList.setVisibility(View.GONE);
		permissionToggleImage.setImageResource(R.drawable.ic_state_collapsed);
		
		dependenciesList.setEnabled(false);
		libraryToggleImage.setImageResource(R.drawable.ic_state_collapsed);
		dependenciesList.setVisibility(View.GONE);
		
		activityCountView.setText(activities.size() + " Activities");
		permissionCountView.setText(permissions.size() + " Permissions");
	}
	
	
	/**
	 * Builds the new-activity dialog; the listener receives all input fields plus the manifest
	 * text and the dialog itself.
	 */
	public void addActivity(View view) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		final View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_add_activity, null);
		
		builder.setTitle("New Activity");
		builder.setView(dialogView);
		
		final AlertDialog dialog = builder.create();
		
		final EditText nameField = dialogView.findViewById(R.id.layoutaddactivityEditText1);
		final EditText layoutField = dialogView.findViewById(R.id.layoutaddactivityEditText2);
		final EditText labelField = dialogView.findViewById(R.id.layoutaddactivityEditText3);
		final RadioGroup orientationGroup = dialogView.findViewById(R.id.radio_group);
		final RadioGroup templateGroup = dialogView.findViewById(R.id.radio_group_layout);
		final CheckBox androidxCheckBox = dialogView.findViewById(R.id.layoutaddactivityCheckBox1);
		final ImageView previewView = dialogView.findViewById(R.id.addactivity_layoutPreview);
		templateGroup.setOnCheckedChangeListener(new ActivityLayoutListener(this, templateGroup, previewView));
		
		Button createButton = dialogView.findViewById(R.id.layoutaddactivityButton1);
		
		
		// The manifest is read once, when the dialog opens, so the listener works from that
		// snapshot of its text.
		final String content = FileUtils.readFile(FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml");
		
		createButton.setOnClickListener(new NewActivityClickListener(this, nameField, orientationGroup, labelField, androidxCheckBox, templateGroup, layoutField, content, dialog));
		
		
		dialog.show();
	}
	
	/**
	 * Decodes a drawable resource, writes it as a PNG into the external cache directory under
	 * fileName, then copies it to projectPath/fileName.
	 */
	public void copyDrawableToProject(int resId, String projectPath, String fileName) {
		
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
		
		try {
			File file = new File(getExternalCacheDir(), fileName);
			FileOutputStream fos = new FileOutputStream(file);
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
			
			bitmap.recycle();
			
			
			FileUtils.copyFile(getExternalCacheDir() + "/" + fileName, projectPath + "/" + fileName, 0);
			
			
		} catch (final IOException e) {
			// The bitmap is released on failure too, and the error is shown on the UI thread.
			bitmap.recycle();
			
			runOnUiThread(new ShowErrorRunnable(this, e));
		}
	}
	
	
	public void addPermission(View view) {
		
		// A fresh list per dialog, shared by the selection listener and the confirm listener, so
		// picks don't carry over between openings.
		ArrayList<String> selectedItems = new ArrayList<>();
		
		String[] items = StaticData.permissionNames;
		
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Select permission");
		// Passing null for the checked array starts every permission unchecked.
		b.setMultiChoiceItems(items, null, new PermissionSelectListener(this, selectedItems, items));
		
		b.setPositiveButton("Add", new PermissionConfirmListener(this, selectedItems));
		b.setNegativeButton("Cancel", null);
		b.create().show();
	}
	
	/**
	 * Appends each chosen permission as a uses-permission line just before the first
	 * "<application", writes the manifest back, then reloads the screen.
	 */
	private void writePermissions(ArrayList<String> selectedItems) {
		String manifest = FileUtils.readFile(FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml");
		
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(manifest);
		
		for (int i = 0; i < selectedItems.size(); i++) {
			StringBuilder permission = new StringBuilder();
			// Example: "CAMERA" becomes <uses-permission
			// android:name="android.permission.CAMERA"/>. The duplicate check is on this exact
			// text, so a declaration written differently in the file is not recognised.
			permission.append("<uses-permission android:name=\"android.permission.");
			permission.append(selectedItems.get(i));
			permission.append("\"/>");
			
			// Only insert permissions that are not declared yet, right before <application
			if (!stringBuilder.toString().contains(permission.toString())) {
				// The manifest must contain "<application"; otherwise indexOf gives -1, which
				// insert rejects with an exception. The tab before and the newline and tab after
				// put the new entry on its own line.
				stringBuilder.insert(stringBuilder.indexOf("<application"), "\t" + permission.toString() + "\n\t");
			}
		}
		
		
		FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml", stringBuilder.toString());
		
		showToast("Selected permissions added!");
		reloadProject();
	}
	
	/**
	 * Reads a whole asset into one buffer sized by available() and decodes it with the platform
	 * default charset; on an IOException the stack trace is printed and an empty string is
	 * returned.
	 */
	public String readAsset(String path) {
		String text = "";
		try {
			InputStream stream = getAssets().open(path);
			byte[] buffer = new byte[stream.available()];
			stream.read(buffer);
			stream.close();
			text = new String(buffer);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return text;
	}
	
	public void addLib(View view) {
		
		// Tapping an entry hands LibraryAddListener the chosen index into this same array.
		final String[] libs = StaticData.getDependencies();
		
		
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Select Dependency");
		b.setItems(libs, new LibraryAddListener(this, libs));
		
		b.create().show();
	}
	
	private void showToast(String m) {
		Toast.makeText(getApplicationContext(), m, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Reloading here means edits made in other screens, such as the file browser, show up when the
	 * user returns.
	 */
	@Override
	public void onResume() {
		super.onResume();
		reloadProject();
	}
	
	/**
	 * Reads build.gradle from the word "dependencies" to the end, trimmed, then strips that word,
	 * the outer braces, the first block comment and the "implementation" and line-leading
	 * "compile" keywords. Each remaining line becomes one entry; without that word there are none.
	 * For example, "dependencies {\n implementation 'x:y:1'\n}\n" yields the single entry
	 * "'x:y:1'", with its quotes kept.
	 */
	private void loadDependencies() {
		String buildGradle = FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/build.gradle";
		
		
		
		// A missing build.gradle shows a toast and leaves the dependency list empty.
		if (FileUtils.exists(buildGradle)) {
			String gradleContent = FileUtils.readFile(buildGradle);
			int depIndex = gradleContent.indexOf("dependencies");
			if (depIndex < 0) return;
			// Everything from the first "dependencies" to the end of the file is taken, so text
			// after the block is processed too.
			String dependenciesBlock = gradleContent.substring(depIndex).trim();
			
			Scanner blockScanner = new Scanner(dependenciesBlock);
			String line;
			
			StringBuilder trimmedLines = new StringBuilder();
			
			while (blockScanner.hasNextLine()) {
				
				
				line = blockScanner.nextLine().trim();
				
				trimmedLines.append(line).append("\n");
			}
			
			String dependenciesData = trimmedLines.toString().replace("dependencies", "").trim();
			
			if (dependenciesData.startsWith("{")) {
				// After the trim the text ends with the closing brace, so dropping the first and
				// last characters removes both braces.
				dependenciesData = dependenciesData.substring(1, (dependenciesData.length() - 1));
				dependenciesData = dependenciesData.trim();
			}
			
			
			if (dependenciesData.endsWith("}")) {
				dependenciesData = dependenciesData.substring(0, (dependenciesData.length() - 2));
				dependenciesData = dependenciesData.trim();
			}
			
			
			// Drop the first block comment; its closing marker is removed below
			if (dependenciesData.contains("/*")) {
				if (dependenciesData.contains("*/")) {
					int startIndex = dependenciesData.indexOf("/*");
					int endIndex = dependenciesData.indexOf("*/");
					dependenciesData = dependenciesData.replace(dependenciesData.substring(startIndex, endIndex), "");
				}
			}
			// The match is case-sensitive, so "testImplementation" is left alone. Only the whole
			// text is trimmed, so later lines keep a leading space: "implementation
			// 'a'\nimplementation 'b'" becomes "'a'\n 'b'".
			dependenciesData = dependenciesData.replace("implementation", "").trim();
			// (?m) lets ^ match at each line start, and \b stops "compileOnly" from matching,
			// since "O" is a word character.
			dependenciesData = dependenciesData.replaceAll("(?m)^compile\\b", "");
			dependenciesData = dependenciesData.replace("*/", "");
			
			Scanner dependencyScanner = new Scanner(dependenciesData);
			while (dependencyScanner.hasNextLine()) {
				dependencies.add(dependencyScanner.nextLine());
			}
		} else {
			showToast("build.gradle not found. Cannot get dependencies");
		}
	}
	
	private void parseActivities(String json) {
		JSONObject root = null;
		JSONObject application = null;
		
		try {
			root = new JSONObject(json);
			// A manifest without an application element adds no activities.
			application = root.getJSONObject("manifest").getJSONObject("application");
		} catch (JSONException e) {
			return;
		}
		
		// "activity" is an array when several are declared, a single object otherwise
		try {
			JSONArray activities = application.getJSONArray("activity");
			
			for (int i = 0; i < activities.length(); i++) {
				// If an entry lacks android:name, the exception ends the loop. The fallback then
				// fails too, because "activity" is an array, so entries added before the failing
				// one stay.
				this.activities.add(activities.getJSONObject(i).getString("android:name"));
			}
		} catch (JSONException e) {
			try {
				JSONObject activity = application.getJSONObject("activity");
				this.activities.add(activity.getString("android:name"));
			} catch (JSONException ignored) {
			}
		}
	}
	
	private void parsePermissions(String data) {
		JSONObject root, permission;
		
		try {
			// uses-permission sits directly under manifest, not under application.
			root = new JSONObject(data).getJSONObject("manifest");
		} catch (JSONException e) {
			return;
		}
		
		try {
			JSONArray permissions = root.getJSONArray("uses-permission");
			
			for (int i = 0; i < permissions.length(); i++) {
				// Example: "android.permission.CAMERA" is shown as "CAMERA"; names from other
				// namespaces stay whole.
				this.permissions.add(permissions.getJSONObject(i)
					.getString("android:name")
					.replace("android.permission.", "")
				);
			}
		} catch (JSONException e) {
			try {
				permission = root.getJSONObject("uses-permission");
				this.permissions.add(permission.getString("android:name").replace("android.permission.", ""));
			} catch (JSONException ignored) {
			}
		}
	}
	
	private void setupNavigation() {
		toolbar.setNavigationOnClickListener(new ProjectBackClickListener(this));
	}
	
	// Replaces every region from startTag to endTag (across lines) with an XML comment
	public static String replaceBetweenWithComment(String source, String startTag, String endTag) {
		StringBuffer sb = new StringBuffer();
		// startTag and endTag are used as raw regex fragments, so their special characters are
		// interpreted. The lazy .*? pairs each start with the nearest following end:
		// "<a>x</a><a>y</a>" with tags "<a>" and "</a>" gives two comments.
		Pattern p = Pattern.compile(startTag + "(.*?)" + endTag, Pattern.DOTALL);
		Matcher m = p.matcher(source);
		while (m.find()) {
			// The replacement holds no $ or backslash, so appendReplacement inserts it literally.
			m.appendReplacement(sb, "<!--just a comment-->");
		}
		m.appendTail(sb);
		return sb.toString();
	}
	
	public static String getProjectName(ProjectActivity activity) {
		return activity.projectName;
	}
	
	public static void showMessage(ProjectActivity activity, String m) {
		activity.showToast(m);
	}
	
	/**
	 * The raw list is passed on without a check; its elements must be Strings, because
	 * writePermissions reads them as such.
	 */
	public static void applyPermissions(ProjectActivity activity, ArrayList selectedItems) {
		activity.writePermissions(selectedItems);
	}
	
	public static String getProjectPackage(ProjectActivity activity) {
		return activity.packageName;
	}
	
	/**
	 * Lets other classes trigger the same full reload that onResume performs.
	 */
	public static void refreshFrom(ProjectActivity activity) {
		activity.reloadProject();
	}
}
