/*
 * Builds the fixtures for the screen tests: project folders under the storage root, a Robolectric
 * environment where background work runs on the test thread, and helpers that drain the main
 * looper, wait for the generator's files or tap list rows. prepare() has to run before an activity
 * starts. Code that posts work to the main looper is checked only after settle(). create() writes
 * the smallest tree the list accepts as a project, while generate() uses the app's own generator
 * and then polls the disk until it has written its files.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Writes small Gradle projects under the storage root, as the app finds them on a device.
 */
final class TestProjects {
    /**
     * Every project lives under AppProjects in the storage path, and tests build their expected
     * paths through this method.
     */
    static String root(String name) {
        return FileUtils.getStoragePath() + "/AppProjects/" + name;
    }

    /**
     * Reads the one file of the given name that the app wrote anywhere under the storage root.
     */
    static String readWritten(String fileName) throws IOException {
        // Files.walk visits the whole storage tree. findFirst().get() throws
        // NoSuchElementException when no file has that name, and if several do, the walk order
        // decides which one is read. The try block closes the directory stream.
        try (Stream<Path> files = Files.walk(Paths.get(FileUtils.getStoragePath()))) {
            return FileUtils.readFile(files.filter(file -> file.getFileName().toString().equals(fileName)).findFirst().get().toString());
        }
    }

    static void create(String name, String pkg) throws IOException {
        String root = root(name);
        FileUtils.writeFile(root + "/build.gradle", "// root\n");
        // The project name goes into app_name so that a rename can be checked by its replacement.
        // The 8x8 PNG is a real, decodable image, which lets the row's icon view get a drawable.
        FileUtils.writeFile(root + "/app/build.gradle", "dependencies {\n\tcompile fileTree(dir: 'libs', include: ['*.jar'])\n\timplementation 'com.android.support:appcompat-v7:27.1.1'\n}\n");
        FileUtils.writeFile(root + "/app/src/main/AndroidManifest.xml", "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg + "\">\n"
                + "\t<application android:icon=\"@mipmap/ic_launcher\" android:label=\"@string/app_name\">\n"
                + "\t\t<activity android:name=\".MainActivity\"/>\n\t</application>\n</manifest>\n");
        FileUtils.writeFile(root + "/app/src/main/res/values/strings.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n\t<string name=\"app_name\">" + name + "</string>\n\t<string name=\"hello\">Hi</string>\n</resources>\n");
        File icon = new File(root + "/app/src/main/res/mipmap-hdpi/ic_launcher.png");
        // FileOutputStream does not create missing folders, so mipmap-hdpi is made first.
        icon.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Grants storage as the user would, and runs background tasks on the calling thread.
     */
    static void prepare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the executor replaced, doInBackground runs at once on the calling thread, but
        // results posted back to the main looper still wait for settle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void settle() {
        // idle() runs only tasks that are due now on the paused main looper, not ones delayed into
        // the future.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a project with the app's own basic template and waits until it is complete.
     */
    static void generate(String name, String pkg) throws InterruptedException {
        new ProjectGenerator(RuntimeEnvironment.getApplication(), Robolectric.setupActivity(android.app.Activity.class));
        // The new generator is not kept; only its construction runs before the static
        // createProject call.
        ProjectGenerator.createProject(name, pkg, "MainActivity.java", "activity_main.xml", "1", "1.0", "21", "28", "28",
                "#2196f3", "#1976d2", "#f44336", "#64b5f6", "#bbdefb", false, false, false);
        File last = new File(root(name) + "/app/src/main/res/drawable-mdpi/ic_launcher.png");
        // This polls every 25 ms, at most 400 times (about 10 s), until the drawable-mdpi icon has
        // bytes. length() is 0 for a missing file too, so both "not yet created" and "still empty"
        // keep it waiting. On timeout it returns without failing. The extra 100 ms covers writes
        // that finish after that file.
        for (int i = 0; i < 400 && last.length() == 0; i++) {
            Thread.sleep(25);
        }
        Thread.sleep(100);
    }

    /**
     * Taps the row at the position as a finger would, through the list's touch listeners.
     */
    static void tap(RecyclerView list, int position) {
        // The EXACTLY specs give the list a fixed 1000x4000 size, so rows are laid out.
        // findViewByPosition gives null for a position outside that area, and the next line then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch lands in the row's centre: a row at top 0 with height 120 gives y = 60.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 10 ms apart make a tap for the list's touch
        // listeners. settle() then runs any click work they post.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
