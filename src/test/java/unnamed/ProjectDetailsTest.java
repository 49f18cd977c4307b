/*
 * Robolectric tests for the project detail screen, opened on a generated "Demo" project. They
 * cover its summary text, its collapsible lists of activities, permissions and dependencies, and
 * the dialogs that add activities, permissions and libraries by editing the project's manifest,
 * build.gradle and source files. setUp generates the project and builds a fresh activity for every
 * test. The helpers read text views, lay out a RecyclerView to collect its trimmed row labels, and
 * read the manifest back from disk.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drabevia.aidemate.ProjectActivity;
import com.melratix.aide.helper.BrowseActivity;
import com.melratix.aide.helper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsTest {
    private ProjectActivity activity;

    @Before
    public void setUp() throws Exception {
        TestProjects.prepare();
        TestProjects.generate("Demo", "com.example.demo");
        // The screen is opened with the project name, the package and the path to the hdpi
        // launcher icon.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProjectActivity.class)
                .putExtra("name", "Demo").putExtra("pname", "com.example.demo")
                .putExtra("icon", TestProjects.root("Demo") + "/app/src/main/res/drawable-hdpi/ic_launcher.png");
        activity = Robolectric.buildActivity(ProjectActivity.class, open).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> items(int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        // Layout is forced so every row has a view holder before labels are read.
        list.layout(0, 0, 1000, 4000);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            items.add(((DetailsViewHolder) list.findViewHolderForAdapterPosition(i)).label.getText().toString().trim());
        }
        return items;
    }

    private String manifest() {
        return FileUtils.readFile(TestProjects.root("Demo") + "/app/src/main/AndroidManifest.xml");
    }

    @Test
    public void showsTheProjectAndItsCollapsedLists() {
        assertEquals("Demo", text(R.id.detailProjectName));
        assertEquals("com.example.demo", text(R.id.detailPackageName));
        assertNotNull(((ImageView) activity.findViewById(R.id.detailLauncherIcon)).getDrawable());
        // The generated project starts with two activities, .MainActivity and .DebugActivity, and
        // no permissions.
        assertEquals("2 Activities", text(R.id.countActivity));
        assertEquals("0 Permissions", text(R.id.countPerm));
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerActivities).getVisibility());
        // The activity list stays hidden until toggled. This handler, like the other button
        // handlers below, is called directly with a null view.
        activity.toggleActivity(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerActivities).getVisibility());
        assertEquals(List.of(".MainActivity", ".DebugActivity"), items(R.id.recyclerActivities));
        List<String> dependencies = items(R.id.recyclerDependencies);
        // Dependencies are listed with their quotes kept.
        assertTrue(dependencies.contains("'com.android.support:appcompat-v7:27.1.1'"));
    }

    /**
     * Fills the add-activity dialog with the class name, its lower-cased layout name and a fixed
     * label. It also sets the orientation, the kind and the androidx box, then presses the
     * dialog's button.
     */
    private void addActivity(String name, int orientation, int kind, boolean androidx) {
        activity.addActivity(null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.layoutaddactivityEditText1)).setText(name);
        ((EditText) dialog.findViewById(R.id.layoutaddactivityEditText2)).setText(name.toLowerCase());
        ((EditText) dialog.findViewById(R.id.layoutaddactivityEditText3)).setText("Label");
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(orientation);
        ((RadioGroup) dialog.findViewById(R.id.radio_group_layout)).check(kind);
        ((CheckBox) dialog.findViewById(R.id.layoutaddactivityCheckBox1)).setChecked(androidx);
        dialog.findViewById(R.id.layoutaddactivityButton1).performClick();
    }

    @Test
    public void addsActivitiesOfEachKind() {
        String root = TestProjects.root("Demo") + "/app/src/main";
        // Six cases. Orientation alternates radio1 and radio2, giving portrait for even i and
        // landscape for odd i, and androidx is ticked only for i = 2 and i = 5. For example, i = 3
        // is Added3, a bottom kind, landscape, with layout added3.xml.
        int[] kinds = {R.id.radio_basic, R.id.radio_basic, R.id.radio_drawer, R.id.radio_bottom, R.id.radio_fullscreen, R.id.radio_fullscreen};
        int[] orientations = {R.id.radio1, R.id.radio2, R.id.radio1, R.id.radio2, R.id.radio1, R.id.radio2};
        for (int i = 0; i < kinds.length; i++) {
            String name = "Added" + i;
            addActivity(name, orientations[i], kinds[i], i == 2 || i == 5);
            assertEquals("Activity Added", ShadowToast.getTextOfLatestToast());
            String manifest = manifest();
            String entry = "<activity android:name=\"." + name + "\" android:screenOrientation=\""
                    + (i % 2 == 0 ? "portrait" : "landscape") + "\" android:label=\"Label\" />";
            // The new entry must appear after the start of the manifest and before the closing
            // application tag.
            assertTrue(manifest, manifest.indexOf(entry) > 0 && manifest.indexOf(entry) < manifest.indexOf("</application"));
            String java = FileUtils.readFile(root + "/java/com/example/demo/" + name + ".java");
            String layout = FileUtils.readFile(root + "/res/layout/" + name.toLowerCase() + ".xml");
            assertTrue(java.contains("public class " + name + " ") && java.contains("R.layout." + name.toLowerCase()));
            assertTrue(layout.contains("tools:context=\"." + name + "\""));
            // The count starts at 2, so after the add at index i it reads 3 + i.
            assertEquals((3 + i) + " Activities", text(R.id.countActivity));
        }
        // The drawer and bottom kinds also write shared header, menu, fragment and icon resources.
        assertTrue(FileUtils.readFile(root + "/res/layout/nav_header_main.xml").contains("@string/app_name"));
        assertTrue(FileUtils.readFile(root + "/res/menu/menu_nav.xml").contains("nav_home"));
        assertTrue(FileUtils.readFile(root + "/res/layout/layout_fragment.xml").contains("fragment_text"));
        assertTrue(FileUtils.readFile(root + "/res/menu/navigation.xml").contains("@drawable/ic_item1"));
        assertTrue(new File(root + "/res/drawable-xhdpi/ic_item3.png").length() > 0);
        assertTrue(!FileUtils.readFile(root + "/java/com/example/demo/Added2.java").contains("android.support"));
        assertTrue(!FileUtils.readFile(root + "/res/layout/added4.xml").contains("Toolbar"));
        // XML comments are removed before the check, so only real code and markup count for
        // Added5.
        assertTrue(!(FileUtils.readFile(root + "/java/com/example/demo/Added5.java")
                + FileUtils.readFile(root + "/res/layout/added5.xml")).replaceAll("(?s)<!--.*?-->", "").contains("android.support"));

        // A repeated name, an empty name, and drawer or bottom kinds whose shared files already
        // exist from Added2 and Added3 are each refused with their own message.
        addActivity("Added0", R.id.radio1, R.id.radio_basic, false);
        assertEquals("Activity already exists!", ShadowToast.getTextOfLatestToast());
        addActivity("", R.id.radio1, R.id.radio_basic, false);
        assertEquals("Something is wrong!", ShadowToast.getTextOfLatestToast());
        addActivity("Drawer2", R.id.radio1, R.id.radio_drawer, false);
        // The toast lists every clashing file in brackets. No layout is written and the manifest
        // gains no entry.
        assertEquals("A file with same name already exits! [layout/nav_header_main.xml][menu/menu_nav.xml]", ShadowToast.getTextOfLatestToast());
        assertTrue(!new File(root + "/res/layout/drawer2.xml").exists());
        addActivity("Bottom2", R.id.radio1, R.id.radio_bottom, false);
        assertEquals("A file with same name already exits! [layout/layout_fragment.xml][menu/navigation.xml]", ShadowToast.getTextOfLatestToast());
        assertTrue(!manifest().contains("Drawer2") && !manifest().contains("Bottom2"));
    }

    @Test
    public void addsPickedPermissions() {
        activity.addPermission(null);
        ShadowAlertDialog picker = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        // Picks items 3 and 5 from the multi-choice list before confirming.
        picker.clickOnItem(3);
        picker.clickOnItem(5);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        String manifest = manifest();
        int application = manifest.indexOf("<application");
        for (int i : new int[]{3, 5}) {
            int line = manifest.indexOf("<uses-permission android:name=\"android.permission." + StaticData.permissionNames[i] + "\"/>");
            // Each uses-permission line must come before the application tag.
            assertTrue(line > 0 && line < application);
        }
        assertEquals("2 Permissions", text(R.id.countPerm));
        // The permission list shows the two names in the order they were picked.
        assertEquals(List.of(StaticData.permissionNames[3], StaticData.permissionNames[5]), items(R.id.recyclerPermissions));

        // Confirming with nothing picked adds nothing and shows a toast.
        activity.addPermission(null);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertEquals("Select permissions first!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsChosenDependencyBeforeTheLibsLine() {
        activity.addLib(null);
        // Picking item 4 writes the dependency at once, with no further confirmation.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(4);
        String coordinate = StaticData.getDependencies()[4];
        String gradle = FileUtils.readFile(TestProjects.root("Demo") + "/app/build.gradle");
        // The new implementation line goes directly above the tab-indented compile fileTree line.
        assertTrue(gradle, gradle.contains("implementation '" + coordinate + "'\n\tcompile fileTree(dir: 'libs', include: ['*.jar'])"));
        assertTrue(items(R.id.recyclerDependencies).contains("'" + coordinate + "'"));
    }

    private List<String> dependenciesOf(String gradle) {
        // Overwrites build.gradle and calls onResume, which the test expects to reload the list
        // from disk.
        FileUtils.writeFile(TestProjects.root("Demo") + "/app/build.gradle", gradle);
        activity.onResume();
        return items(R.id.recyclerDependencies);
    }

    @Test
    public void dependencyListReadsEveryShapeOfTheBlock() {
        // With no dependencies block, or an empty one, the list is empty.
        assertEquals(List.of(), dependenciesOf("android {\n}\n"));
        assertEquals(List.of(), dependenciesOf("dependencies {\n}\n"));
        // Implementation lines show only the quoted coordinate, without the keyword.
        assertEquals(List.of("'a:b:1'", "'c:d:2'"), dependenciesOf("dependencies {\n\timplementation 'a:b:1'\n\timplementation 'c:d:2'\n}"));
        // A compile fileTree line loses its "compile" keyword, while compileOnly and
        // annotationProcessor lines keep theirs.
        assertEquals(List.of("fileTree(dir: 'libs')", "compileOnly 'e:f:3'", "annotationProcessor 'g:h-compiler:4'"),
                dependenciesOf("dependencies {\n\tcompile fileTree(dir: 'libs')\n\tcompileOnly 'e:f:3'\n\tannotationProcessor 'g:h-compiler:4'\n}\n"));
    }

    @Test
    public void browseOpensTheProjectFolder() {
        // Browse starts BrowseActivity with the project root as "path" and the project name as
        // "project".
        activity.browseCodes(null);
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(TestProjects.root("Demo"), browse.getStringExtra("path"));
        assertEquals("Demo", browse.getStringExtra("project"));
    }
}
