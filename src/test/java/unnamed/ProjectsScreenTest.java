/*
 * Robolectric tests of the projects list screen, run against a storage tree that setUp fills with
 * one real project, "Demo", and one folder, "notaproject", that only looks like one. Each test
 * builds the activity through start(), which also drains the main looper so the background folder
 * scan and any dialogs have finished before the assertions run. row() lays the list out so that
 * view holders exist, and the tests then click their options and check the started intents,
 * dialogs, toasts and files on disk. Intents are read with getNextStartedActivity, which consumes
 * them, so each check sees only the intent from the click just made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drabevia.aidemate.AboutDevActivity;
import com.drabevia.aidemate.ChooseActivity;
import com.drabevia.aidemate.FAQsActivity;
import com.drabevia.aidemate.PreferencesActivity;
import com.drabevia.aidemate.ProjectActivity;
import com.drabevia.aidemate.ProjectsActivity;
import com.melratix.aide.helper.AddIconsActivity;
import com.melratix.aide.helper.BackgroundXMLActivity;
import com.melratix.aide.helper.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectsScreenTest {
    /**
     * prepare() must come first: it grants storage access and makes background tasks run inline,
     * and without it the scan in start() would not have finished when the assertions run.
     */
    @Before
    public void setUp() throws Exception {
        TestProjects.prepare();
        TestProjects.create("Demo", "com.example.demo");
        // "notaproject" gets a root build.gradle and an empty app folder but no manifest, so the
        // single row asserted in listsOnlyFoldersThatAreProjects shows that the scan needs more
        // than these two to count a folder as a project.
        new File(TestProjects.root("notaproject") + "/app").mkdirs();
        FileUtils.writeFile(TestProjects.root("notaproject") + "/build.gradle", "");
    }

    /**
     * setup() takes the activity through create, start and resume; settle() then runs what was
     * posted to the main looper, such as the scan results and the first-run notice.
     */
    private ProjectsActivity start() {
        ProjectsActivity activity = Robolectric.buildActivity(ProjectsActivity.class).setup().get();
        TestProjects.settle();
        return activity;
    }

    /**
     * A RecyclerView binds no holders until it is measured and laid out, so without these two
     * calls findViewHolderForAdapterPosition returns null. Rows beyond the 2000-pixel height are
     * also not laid out and give null.
     */
    private ProjectViewHolder row(ProjectsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.activityprojectsRecyclerView1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (ProjectViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsOnlyFoldersThatAreProjects() throws Exception {
        ProjectsActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.activityprojectsRecyclerView1);
        assertEquals(1, list.getAdapter().getItemCount());
        ProjectViewHolder row = row(activity, 0);
        assertEquals("Demo", row.nameView.getText().toString());
        assertEquals("com.example.demo", row.packageView.getText().toString());
        assertNotNull(row.iconView.getDrawable());

        TestProjects.create("Second", "com.example.second");
        // refresh() alone is not enough; the rescan's results only reach the adapter once settle()
        // has run the posted work.
        activity.refresh();
        TestProjects.settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void noticeIsShownUntilAcknowledged() {
        start();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertFalse(notice.isShowing());

        // reset() clears the recorded latest dialog, so a null after the second start() means that
        // activity showed no new notice, which shows the acknowledgement is remembered beyond the
        // first activity instance.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rowOptionsOpenProjectAndIcons() {
        ProjectsActivity activity = start();
        ProjectViewHolder row = row(activity, 0);
        // The options panel is hidden until the row itself is clicked, so the option views cannot
        // be used before that click.
        assertEquals(View.GONE, row.optionsContainer.getVisibility());
        row.itemView.performClick();
        assertEquals(View.VISIBLE, row.optionsContainer.getVisibility());

        row.openProjectOption.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Demo", open.getStringExtra("name"));
        assertEquals("com.example.demo", open.getStringExtra("pname"));
        // The icon extra is the file path the manifest's @mipmap/ic_launcher resolves to, and that
        // is the PNG which TestProjects.create writes into mipmap-hdpi.
        assertTrue(open.getStringExtra("icon").endsWith("mipmap-hdpi/ic_launcher.png"));

        row.openIconsOption.performClick();
        Intent icons = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddIconsActivity.class.getName(), icons.getComponent().getClassName());
        assertEquals("Demo", icons.getStringExtra("name"));
    }

    @Test
    public void deleteAsksThenRemovesTheFolder() {
        ProjectsActivity activity = start();
        row(activity, 0).deleteOption.performClick();
        // The confirmation here is a framework android.app.AlertDialog, unlike the support
        // AlertDialog used for the notice, so casting it to the other type would fail.
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertFalse(new File(TestProjects.root("Demo")).exists());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.activityprojectsRecyclerView1)).getAdapter().getItemCount());
    }

    @Test
    public void renameMovesFolderAndRewritesAppLabel() {
        ProjectsActivity activity = start();
        row(activity, 0).renameOption.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.layoutrenameprojectEditText1)).setText("Renamed");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertFalse(new File(TestProjects.root("Demo")).exists());
        String strings = FileUtils.readFile(TestProjects.root("Renamed") + "/app/src/main/res/values/strings.xml");
        // Only app_name changes; the "hello" string checked next must keep its value, so the
        // rename rewrites that one entry and leaves the rest of strings.xml as it was.
        assertTrue(strings, strings.contains("<string name=\"app_name\">Renamed</string>"));
        assertTrue(strings.contains("<string name=\"hello\">Hi</string>"));
        assertEquals("App renamed successfully", ShadowToast.getTextOfLatestToast());
        // The holder is fetched again after the rename because the list rebinds, and position 0
        // then shows the new name.
        assertEquals("Renamed", row(activity, 0).nameView.getText().toString());
    }

    @Test
    public void renamingAFolderThatIsGoneSaysSo() {
        ProjectsActivity activity = start();
        ProjectViewHolder row = row(activity, 0);
        // The folder is deleted after its row was bound, so the list still shows "Demo". The
        // rename is confirmed with the dialog's text left unchanged.
        FileUtils.deleteFile(TestProjects.root("Demo"));
        row.renameOption.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertEquals("Project does not exists", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadableProjectsFolderListsNothing() {
        FileUtils.deleteFile(FileUtils.getStoragePath() + "/AppProjects");
        // A plain file in place of the AppProjects folder must give an empty list rather than a
        // crash.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/AppProjects", "");
        ProjectsActivity activity = start();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.activityprojectsRecyclerView1)).getAdapter().getItemCount());
    }

    @Test
    public void drawerItemsAndFabOpenTheirScreens() {
        ProjectsActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.navView);
        // items and screens are paired by index: selecting items[i] must start screens[i].
        int[] items = {R.id.drawer_faqs, R.id.drawer_info, R.id.drawer_pref, R.id.drawer_uitemp};
        Class<?>[] screens = {FAQsActivity.class, AboutDevActivity.class, PreferencesActivity.class, BackgroundXMLActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.onNavigationItemSelected(nav.getMenu().findItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.drawer_join));
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertTrue(join.getData().getHost().equals("t.me"));

        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.drawer_fcodes));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        // The FAB is reached as the second child of the drawer's first child, so this depends on
        // that layout order.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.drawerLayout)).getChildAt(0);
        content.getChildAt(1).performClick();
        assertEquals(ChooseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void iconIsLookedUpInDrawableFoldersAndBrokenManifestsAreSkipped() throws Exception {
        TestProjects.create("Drawn", "com.example.drawn");
        String root = TestProjects.root("Drawn") + "/app/src/main";
        String manifest = FileUtils.readFile(root + "/AndroidManifest.xml").replace("@mipmap/ic_launcher", "@drawable/app_icon");
        FileUtils.writeFile(root + "/AndroidManifest.xml", manifest);
        FileUtils.copyFile(root + "/res/mipmap-hdpi/ic_launcher.png", root + "/res/drawable-xhdpi/app_icon.png", 0);
        TestProjects.create("Broken", "com.example.broken");
        // A manifest without a package attribute is skipped, so the count of 2 is Demo and Drawn
        // only, with Drawn at position 1.
        FileUtils.writeFile(TestProjects.root("Broken") + "/app/src/main/AndroidManifest.xml", "<manifest><application/></manifest>");

        ProjectsActivity activity = start();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.activityprojectsRecyclerView1)).getAdapter().getItemCount());
        ProjectViewHolder drawn = row(activity, 1);
        assertEquals("Drawn", drawn.nameView.getText().toString());
        row(activity, 1).openProjectOption.performClick();
        // The manifest's @drawable/app_icon is found in drawable-xhdpi, so lookup goes past the
        // mipmap folders and into drawable density folders.
        assertEquals(root + "/res/drawable-xhdpi/app_icon.png", shadowOf(activity).getNextStartedActivity().getStringExtra("icon"));
    }
}
