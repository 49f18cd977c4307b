/*
 * Generates new Android app projects on background threads and supplies the shared helpers those
 * generators call. Each create method packs its settings into a Runnable and starts it on a new
 * thread, returning at once. The helpers save launcher icons, read asset templates, blank out XML
 * blocks and show toasts. They all go through the static context and activity set by the
 * constructor, so an instance must exist before any of them runs. addLib edits an existing
 * project's app build.gradle in place.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProjectGenerator {
	/**
	 * Static fields shared by every static helper; each new ProjectGenerator overwrites them for
	 * all callers, including threads already running.
	 */
	private static Context context;
	private static Activity activity;
	
	public ProjectGenerator(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
	}
	
	public static void createProject(String projectName, String packageName, String screenName, String layoutName, String vCode, String vName,
                                        String minSdk, String maxSdk, String csdk, String primaryColor, String primaryDark, String accent, String text, String background, boolean supportAndroidX, boolean useToolbar,
                                        boolean useProguard) {
		// maxSdk is passed into the writer's tsdk slot; the thread gets no join or callback, so
		// callers cannot tell when writing has finished.
		Thread writer = new Thread(new ProjectWriter(packageName, csdk, maxSdk, minSdk, vCode, vName, useProguard, screenName, layoutName, useToolbar, supportAndroidX, projectName, primaryColor, primaryDark, accent, text, background));
		
		writer.start();
	}
	
	public static void createProjectWithSupport(String projectName, 
	                                            String packageName, 
											    String screenName, 
												String layoutName, 
												String appId, 
												String vCode, 
												String vName,
                                                String minSdk, 
												String maxSdk, 
												String csdk, 
											    String primaryColor, 
												String primaryDark, 
												String accent, 
												String text, 
												String background, 
												boolean supportAndroidX, 
												boolean useToolbar,
                                                boolean useProguard) {
		// Same pattern as createProject but with ActivityProjectGenerator, which also receives
		// appId.
		Thread createProjectWithSupport = new Thread(new ActivityProjectGenerator(packageName, csdk, maxSdk, minSdk, vCode, vName, useProguard, screenName, layoutName, appId, projectName, useToolbar, supportAndroidX, primaryColor, primaryDark, accent, text, background));
		
		createProjectWithSupport.start();
	}
	
	public static void createNavDrawerProject(String projectName, String packageName, String screenName, String layoutName, String vCode, String vName, String minSdk, String maxSdk, String csdk, String primaryColor, String primaryDark, String accent, String text, String background, boolean supportAndroidX, boolean useProguard) {
		Thread creator = new Thread(new NavDrawerProjectGenerator(packageName, csdk, maxSdk, minSdk, vCode, vName, useProguard, screenName, layoutName, supportAndroidX, projectName, primaryColor, primaryDark, accent, text, background));
		creator.start();
	}
	
	public static void createNavDrawerProjectWithSupport(String projectName, String packageName, String screenName, String layoutName, String appId, String vCode, String vName, String minSdk, String maxSdk, String csdk, String primaryColor, String primaryDark, String accent, String text, String background, boolean supportAndroidX, boolean useProguard) {
		// The position of appId and the other arguments differs between these runnables, so check
		// each constructor's order when adding or moving a parameter.
		Thread creator = new Thread(new NavDrawerProjectWriter(packageName, csdk, maxSdk, minSdk, vCode, vName, useProguard, screenName, layoutName, appId, projectName, supportAndroidX, primaryColor, primaryDark, accent, text, background));
		creator.start();
	}
	
	public static void createBottomNavProject(String projectName, String packageName, String screenName, String layoutName, String vCode, String vName, String minSdk, String maxSdk, String csdk, String primaryColor, String primaryDark, String accent, String text, String background, boolean supportAndroidX, boolean useProguard) {
		Thread creator = new Thread(new BottomNavProjectWriter(packageName, csdk, maxSdk, minSdk, vCode, vName, useProguard, screenName, layoutName, supportAndroidX, projectName, primaryColor, primaryDark, accent, text, background));
		creator.start();
	}
	
	public static void createBottomNavProjectWithSupport(String projectName, String packageName, String screenName, String layoutName, String appId, String vCode, String vName, String minSdk, String maxSdk, String csdk, String primaryColor, String primaryDark, String accent, String text, String background, boolean supportAndroidX, boolean useProguard) {
		// Here appId comes after supportAndroidX, unlike the NavDrawerProjectWriter call above.
		Thread creator = new Thread(new ProjectCreator(packageName, csdk, maxSdk, minSdk, vCode, vName, useProguard, screenName, layoutName, supportAndroidX, appId, projectName, primaryColor, primaryDark, accent, text, background));
		creator.start();
	}
	
	/**
	 * Called from worker threads; the PNG is staged as ic_launcher.png in the external cache, then
	 * copied into folderPath. Each call reuses that cache name, so calls must not overlap.
	 */
	public static void saveLauncherIcon(int iconRes, String folderPath) {
		// Decoded from the shared context's resources, so the constructor must have run before any
		// generator thread reaches this call.
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), iconRes);
		try {
			File fl = new File(context.getExternalCacheDir(), "ic_launcher.png");
			FileOutputStream out = new FileOutputStream(fl);
			// PNG is lossless, so the quality value 100 has no effect on the output.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			// The bitmap is released once its bytes are on disk; the copy below reads the cache
			// file, not the bitmap.
			bmp.recycle();
			FileUtils.copyFile((context.getExternalCacheDir())+"/ic_launcher.png", folderPath+"/ic_launcher.png", 0);
		}catch(IOException e) {
			// Also released on failure, so the decoded pixels are freed on either path before the
			// error goes to the UI thread.
			bmp.recycle();
			activity.runOnUiThread(new IoExceptionLogger(e));
		}
	}

	/**
	 * Same as saveLauncherIcon but with a caller-chosen file name, used both for the cache copy
	 * and for the file in folderPath.
	 */
	public static void saveLauncherIconTo(int iconRes, String folderPath, String fileName) {
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), iconRes);
		try {
			File fl = new File(context.getExternalCacheDir(), fileName);
			FileOutputStream out = new FileOutputStream(fl);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			bmp.recycle();
			// fileName is joined with "/" to both the cache directory and folderPath, so it must
			// be a bare name with no path part.
			FileUtils.copyFile((context.getExternalCacheDir())+"/"+fileName, folderPath+"/"+fileName, 0);
		}catch(IOException e) {
			bmp.recycle();
			activity.runOnUiThread(new IoExceptionReporter(e));
		}
	}
	
	static void showToast(String message) {
		// The application context keeps the toast from depending on an activity's lifetime; Toast
		// still has to be shown from a thread that has a Looper, such as the UI thread.
		Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	
	public static String readAsset(String name) {
		String content = "";
		try {
			InputStream is = context.getAssets().open(name);
			// The buffer is sized by available() and filled with one read, and the bytes are
			// decoded with the platform default charset; on any IOException the method returns the
			// empty string it started with.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			content = new String(buffer);
		}catch(IOException e) {}
		return content;
	}
	
	public static String commentOutBlocks(String content, String start, String end) {
	    StringBuffer result = new StringBuffer();

	    // start and end are joined as regex source, so any metacharacters in them act as regex
	    // syntax. DOTALL lets a block span lines, and the reluctant group stops at the nearest
	    // end, so "a<X>b</X>c<X>d</X>" with "<X>" and "</X>" gives two separate replacements.
	    Pattern pattern = Pattern.compile(start + "(.*?)"+end, Pattern.DOTALL);
	    Matcher matcher = pattern.matcher(content);

	    while (matcher.find()) {
	        // The whole match, delimiters included, becomes one fixed XML comment; the replacement
	        // has no $ or \, so appendReplacement copies it literally.
	        matcher.appendReplacement(result, "<!--just a comment-->");
	    }
	    matcher.appendTail(result);
	    return result.toString();
	}
	/**
	 * Inserts "implementation 'imp'" on its own line before the first fileTree libs line of the
	 * app build.gradle. For dependency "a:b:1.0" the text "implementation 'a:b:1.0'\n\t" goes right
	 * before that line.
	 */
	public void addLib(String dependency, String projectName) {
		// Only projects under the storage path's AppProjects folder are found, keyed by
		// projectName.
		String currentProjectBuildGradleFilePath = FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/build.gradle";
			if (FileUtils.fileExists(currentProjectBuildGradleFilePath)) {
					StringBuilder sb = new StringBuilder();
					sb.append(FileUtils.readFile(currentProjectBuildGradleFilePath));
					StringBuilder implementationLine = new StringBuilder();
					implementationLine.append("implementation '");
					implementationLine.append(dependency);
					implementationLine.append("'");
			// The implementation form is derived from the compile form by text substitution, so
			// both lines must stay in step if the fileTree line is changed.
			String compileFileTreeLibs = "compile fileTree(dir: 'libs', include: ['*.jar'])";
			String implementFileTreeLibs = compileFileTreeLibs
					.replace("compile", "implementation");

			// The compile form is tried first; if neither form is present, the file is left
			// unchanged and no toast is shown.
			if(sb.toString().contains(compileFileTreeLibs)) {
				sb.insert(sb.indexOf(compileFileTreeLibs), implementationLine.toString() + "\n" + "\t");
				FileUtils.writeFile(currentProjectBuildGradleFilePath, sb.toString());
				showToast("Dependency added!");
			}
			else if(sb.toString().contains(implementFileTreeLibs)) {
				sb.insert(sb.indexOf(implementFileTreeLibs), implementationLine.toString() + "\n" + "\t");
				FileUtils.writeFile(currentProjectBuildGradleFilePath, sb.toString());
				showToast("Dependency added!");
			}
		}else{
			// Uses the stored context directly, so like showToast it needs a Looper thread.
			Toast.makeText(context,"build.gradle file does not exists",Toast.LENGTH_SHORT).show();
		}
	}
}
