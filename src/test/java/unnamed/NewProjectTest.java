/*
 * Robolectric tests that take the template chooser into the create-project form, fill the form,
 * press its create button and then check the files written under the test project root. form() is
 * the shared way in: it clicks a chooser row and builds the form from the intent that click
 * starts. The project files are still being written while the test thread runs on, so read() and
 * awaitProject() poll file lengths with short sleeps before checking anything. The tests cover
 * every template with and without the AdMob box, colour picking, rejected input, the chooser's
 * layout after rotation, the hiding create button and the hand-off to AIDE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drabevia.aidemate.ChooseActivity;
import com.drabevia.aidemate.CreateProjectActivity;
import com.drabevia.aidemate.ProjectsActivity;
import com.drabevia.colorpicker.ColorPickerSeekbar;
import com.melratix.aide.helper.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewProjectTest {
    /**
     * fill() assigns values in this order. The tests below show the meaning of each slot: name,
     * package, activity, layout, ad id, then version code, version name, min SDK, target SDK and
     * compile SDK. The gradle assertions map "3", "1.2", "21", "28" and "29" onto the last five
     * slots.
     */
    private static final int[] FIELDS = {R.id.layoutcreateprojectEditText1, R.id.layoutcreateprojectEditText2,
            R.id.layoutcreateprojectEditText3, R.id.layoutcreateprojectEditText4, R.id.layoutcreateprojectEditText5,
            R.id.layoutcreateprojectEditText6, R.id.layoutcreateprojectEditText7, R.id.layoutcreateprojectEditText8,
            R.id.layoutcreateprojectEditText9, R.id.layoutcreateprojectEditText10};

    @Before
    public void setUp() {
        // Later checks depend on the state this call leaves behind, such as no folder named Bad
        // and exactly eight listed projects after the template loop.
        TestProjects.prepare();
    }

    /**
     * Picks the template at the chooser's position and opens the form it leads to.
     */
    private CreateProjectActivity form(int template) {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.activitychooseRecyclerView1);
        // The RecyclerView creates no child views until it is measured and laid out. Without this
        // step getChildAt would return null for the row being clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The listener is called directly with the child at the same index as the adapter
        // position. This assumes the first rows are laid out in adapter order starting at child 0.
        new ActivityChooserItemClickListener(choose).onItemClick(list.getChildAt(template), template);
        // The form is built from the very intent the chooser started, so its "ac" extra carries
        // the chosen template.
        Intent next = shadowOf(choose).getNextStartedActivity();
        return Robolectric.buildActivity(CreateProjectActivity.class, next).setup().get();
    }

    /**
     * Values go into FIELDS in order. Passing fewer values leaves the remaining fields as they
     * were, which lets a test refill the same form between attempts.
     */
    private void fill(CreateProjectActivity form, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s, until the file has content. After that limit it
     * reads whatever is there, so a file that never appears fails at the assertion that reads it.
     */
    private static String read(String name, String path) throws InterruptedException {
        File file = new File(TestProjects.root(name) + "/" + path);
        for (int i = 0; i < 200 && file.length() == 0; i++) {
            Thread.sleep(25);
        }
        return FileUtils.readFile(file.getAbsolutePath());
    }

    /**
     * A non-empty mdpi launcher icon is taken as the sign that the project is written. The wait is
     * at most 400 × 25 ms = 10 s, followed by a fixed 100 ms for any writes still in flight.
     */
    private static void awaitProject(String name) throws InterruptedException {
        File last = new File(TestProjects.root(name) + "/app/src/main/res/drawable-mdpi/ic_launcher.png");
        for (int i = 0; i < 400 && last.length() == 0; i++) {
            Thread.sleep(25);
        }
        Thread.sleep(100);
    }

    @Test
    public void eachTemplateWritesACompleteProject() throws Exception {
        // kinds[i] is the "ac" extra expected on the form opened from chooser row i.
        String[] kinds = {"ea", "nva", "bna", "fsa"};
        for (int template = 0; template < 4; template++) {
            // Eight runs in all, for four templates each with AdMob off and on. For example,
            // template 2 with admob 1 gives project "P21" and package com.example.p21, so no run
            // collides with another and the final list must show exactly eight.
            for (int admob = 0; admob < 2; admob++) {
                CreateProjectActivity form = form(template);
                assertEquals(kinds[template], form.getIntent().getStringExtra("ac"));
                String name = "P" + template + admob;
                String pkg = "com.example.p" + template + admob;
                // The ad id "ca-app-pub-1" is matched later inside AIDEApplication.java, and only
                // when the AdMob box is ticked.
                fill(form, name, pkg, "MainActivity", "activity_main", "ca-app-pub-1", "3", "1.2", "21", "28", "29");
                ((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox1)).setChecked(admob == 1);
                ((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox2)).setChecked(template == 1);
                // CheckBox1 switches AdMob. CheckBox2 is ticked only for template 1, and the
                // assertions below expect only that template's output to be free of
                // android.support.
                form.findViewById(R.id.action_a).performClick();
                awaitProject(name);

                // Passing the whole gradle text as the failure message shows which of the six
                // values went missing.
                String gradle = read(name, "app/build.gradle");
                assertTrue(gradle, gradle.contains("applicationId \"" + pkg + "\"") && gradle.contains("versionCode 3")
                        && gradle.contains("versionName \"1.2\"") && gradle.contains("minSdkVersion 21")
                        && gradle.contains("targetSdkVersion 28") && gradle.contains("compileSdkVersion 29"));
                assertTrue(read(name, "app/src/main/AndroidManifest.xml").contains("android:name=\".MainActivity\""));
                // The source folder mirrors the package, with dots turned into slashes.
                String path = "app/src/main/java/com/example/p" + template + admob;
                String java = read(name, path + "/MainActivity.java");
                assertTrue(java.contains("package " + pkg + ";") && java.contains("public class MainActivity "));
                String colors = read(name, "app/src/main/res/values/colors.xml");
                // No colour is picked in this test, so colors.xml must hold these five values
                // written as element text.
                for (String color : new String[]{"#2196f3", "#1976d2", "#f44336", "#64b5f6", "#bbdefb"}) {
                    assertTrue(colors.contains(">" + color + "<"));
                }
                // All four density icons must be non-empty, not just the mdpi one that
                // awaitProject watched.
                for (String density : new String[]{"mdpi", "hdpi", "xhdpi", "xxhdpi"}) {
                    assertTrue(new File(TestProjects.root(name) + "/app/src/main/res/drawable-" + density + "/ic_launcher.png").length() > 0);
                }
                String application = read(name, path + "/AIDEApplication.java");
                // Both the initialize call and the ads dependency are matched with a leading tab.
                // They must appear exactly when admob is 1.
                assertEquals(admob == 1, application.contains("\tMobileAds.initialize(this, \"ca-app-pub-1\");"));
                assertEquals(admob == 1, gradle.contains("\timplementation 'com.google.android.gms:play-services-ads"));
                String layout = read(name, "app/src/main/res/layout/activity_main.xml");
                // Templates 2 and 3 ("bna", "fsa") must have no Toolbar in the layout and no
                // setSupportActionBar call. Templates 0 and 1 must have both.
                assertEquals(template >= 2, !layout.contains("Toolbar"));
                assertEquals(template >= 2, !java.contains("setSupportActionBar"));
                assertEquals(template == 1, !(java + layout).contains("android.support"));
                if (template == 1) {
                    // Template 1 also writes a navigation menu, and template 2 writes a fragment
                    // layout plus item icons.
                    assertTrue(read(name, "app/src/main/res/menu/menu_nav.xml").contains("<menu"));
                }
                if (template == 2) {
                    assertTrue(read(name, "app/src/main/res/layout/layout_fragment.xml").contains("fragment_text"));
                    assertTrue(new File(TestProjects.root(name) + "/app/src/main/res/drawable-xhdpi/ic_item4.png").length() > 0);
                }
                // This test registers no AIDE package, so every successful create ends with this
                // toast.
                assertEquals("AIDE is not installed!", ShadowToast.getTextOfLatestToast());
            }
        }
        ProjectsActivity projects = Robolectric.buildActivity(ProjectsActivity.class).setup().get();
        TestProjects.settle();
        // The projects screen must list all eight projects written above.
        assertEquals(8, ((RecyclerView) projects.findViewById(R.id.activityprojectsRecyclerView1)).getAdapter().getItemCount());
    }

    @Test
    public void pickedColourRepaintsItsCardAndReachesColorsXml() throws Exception {
        CreateProjectActivity form = form(0);
        CardView accent = form.findViewById(R.id.createproject_colorAccent);
        accent.performClick();
        // Clicking the accent card opens the colour picker dialog.
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        // The picker layout sits as the first child of the dialog's content view. Children 2, 3
        // and 4 are the seekbars, and child 5 confirms the choice.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        ((ColorPickerSeekbar) layout.getChildAt(2)).setProgress(0x12);
        ((ColorPickerSeekbar) layout.getChildAt(3)).setProgress(0x34);
        ((ColorPickerSeekbar) layout.getChildAt(4)).setProgress(0x56);
        layout.getChildAt(5).performClick();
        assertFalse(dialog.isShowing());
        // Seekbar values 0x12, 0x34 and 0x56 give the opaque card colour 0xFF123456.
        assertEquals(0xFF123456, accent.getCardBackgroundColor().getDefaultColor());

        // An empty ad id is accepted here only because the AdMob box is unticked below. The AdMob
        // box starts ticked, as the rejection test shows.
        fill(form, "Colored", "com.example.colored", "MainActivity", "activity_main", "", "1", "1.0", "21", "28", "28");
        ((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox1)).setChecked(false);
        form.findViewById(R.id.action_a).performClick();
        awaitProject("Colored");
        // The picked colour is written as six-digit hex without the alpha byte, 0xFF123456
        // becoming #123456.
        assertTrue(read("Colored", "app/src/main/res/values/colors.xml").contains("<color name=\"colorAccent\">#123456</color>"));
    }

    @Test
    public void formRejectsWhatItCannotCreate() throws Exception {
        CreateProjectActivity form = form(0);
        View create = form.findViewById(R.id.action_a);
        // A package without a dot is rejected.
        fill(form, "Bad", "nodot", "MainActivity", "activity_main", "", "1", "1.0", "21", "28", "28");
        create.performClick();
        assertEquals("Something is wrong!", ShadowToast.getTextOfLatestToast());
        // An empty compile SDK is rejected.
        fill(form, "Bad", "com.example.bad", "MainActivity", "activity_main", "", "1", "1.0", "21", "28", "");
        create.performClick();
        assertEquals("Something is wrong!", ShadowToast.getTextOfLatestToast());
        // Everything else is valid, but the AdMob box is still ticked by default and the ad id is
        // empty. Creation stops with its own message and no folder.
        fill(form, "Bad", "com.example.bad", "MainActivity", "activity_main", "", "1", "1.0", "21", "28", "28");
        create.performClick();
        assertEquals("Please provide the App ID from AdMob", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(TestProjects.root("Bad")).exists());
        // An empty activity name is rejected. The sleep gives any background write time to appear
        // before the folder check.
        fill(form, "Bad", "com.example.bad", "", "activity_main", "id", "1", "1.0", "21", "28", "28");
        create.performClick();
        assertEquals("Something is wrong!", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertFalse(new File(TestProjects.root("Bad")).exists());

        // Sets up a project that already exists. The form then reuses its name with a different
        // package.
        TestProjects.create("Taken", "com.example.taken");
        String before = FileUtils.readFile(TestProjects.root("Taken") + "/app/build.gradle");
        fill(form, "Taken", "com.example.other", "MainActivity", "activity_main", "id", "1", "1.0", "21", "28", "28");
        create.performClick();
        assertEquals("A project with same name already exists", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        // The existing build.gradle must be byte-for-byte unchanged after the refused create.
        assertEquals(before, FileUtils.readFile(TestProjects.root("Taken") + "/app/build.gradle"));
    }

    @Test
    public void chooserTurnsToTwoColumnsAndFormFollowsTheStoredAndroidXChoice() {
        ActivityController<ChooseActivity> chooser = Robolectric.buildActivity(ChooseActivity.class).setup();
        // The list reference is taken before the configuration change and checked after it. The
        // test therefore expects this same view to get the grid layout manager.
        RecyclerView list = chooser.get().findViewById(R.id.activitychooseRecyclerView1);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        // Adding the landscape qualifier and applying the change should turn the one-column list
        // into a staggered grid.
        RuntimeEnvironment.setQualifiers("+land");
        chooser.configurationChange();
        assertTrue(list.getLayoutManager() instanceof StaggeredGridLayoutManager);

        // commit() writes the preference synchronously, so the form built right after sees
        // "useSupportAndroid" and ticks CheckBox2.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("useSupportAndroid", true).commit();
        assertTrue(((CheckBox) form(0).findViewById(R.id.layoutcreateprojectCheckBox2)).isChecked());
    }

    @Test
    public void fabHidesWhileTheFormScrollsDown() {
        CreateProjectActivity form = form(0);
        View fab = form.findViewById(R.id.action_a);
        // The scrolling view is taken as the second child of the button's parent.
        View scroll = ((ViewGroup) fab.getParent()).getChildAt(1);
        scroll.scrollTo(0, 200);
        // Idling the main looper for one second lets posted work and animations finish before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, fab.getVisibility());
        scroll.scrollTo(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling back to the top brings the button back.
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void opensTheNewActivityInAideWhenItIsInstalled() throws Exception {
        ComponentName aideMain = new ComponentName("com.aide.ui", "com.aide.ui.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers a launcher activity for com.aide.ui so the package manager can find AIDE,
        // which the earlier tests never do.
        packages.addActivityIfNotPresent(aideMain);
        packages.addIntentFilterForActivity(aideMain, launcher);
        CreateProjectActivity form = form(0);
        fill(form, "Opened", "com.example.opened", "MainActivity", "activity_main", "", "1", "1.0", "21", "28", "28");
        ((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox1)).setChecked(false);
        form.findViewById(R.id.action_a).performClick();
        awaitProject("Opened");
        Intent aide = shadowOf(form).getNextStartedActivity();
        assertEquals(aideMain, aide.getComponent());
        // The started intent targets that component, and its data string is the new
        // MainActivity.java path under the project root.
        assertEquals(TestProjects.root("Opened") + "/app/src/main/java/com/example/opened/MainActivity.java", aide.getDataString());
    }
}
