/*
 * Robolectric tests for the preference screen and for what its stored values change elsewhere: the
 * create form's package field, the code viewer, and the floating code-snippet window opened from
 * the projects screen. click() drives a preference the way a user tap would, through the screen's
 * ListView. floatingWindow() and titles() find the overlay among the views added to the window
 * manager and read its rows. Stored values are checked through the default SharedPreferences kept
 * by setUp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import br.tiagohm.codeview.CodeView;

import com.drabevia.aidemate.CreateProjectActivity;
import com.drabevia.aidemate.PreferencesActivity;
import com.drabevia.aidemate.ProjectsActivity;
import com.drabevia.colorpicker.ColorPickerSeekbar;
import com.melratix.aide.helper.R;
import com.melratix.aide.helper.ViewCodeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    /**
     * This is the default preference store that the assertions read back from after each
     * interaction.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        TestProjects.prepare();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private PreferencesActivity open() {
        return Robolectric.buildActivity(PreferencesActivity.class).setup().get();
    }

    /**
     * Taps the preference's row in the screen's list.
     */
    private static void click(PreferencesActivity activity, String key) {
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        // The adapter can hold items that are not Preference objects, hence the instanceof check
        // before comparing keys.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Preference && key.equals(((Preference) adapter.getItem(i)).getKey())) {
                // A row view is built fresh for the click. settle() then lets any dialog or write
                // the click starts finish before the caller continues.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                TestProjects.settle();
                return;
            }
        }
        // An unknown key fails straight away instead of letting the test go on without clicking
        // anything.
        throw new AssertionError("no preference " + key);
    }

    @Test
    public void switchesAndPackagePrefixAreStored() {
        PreferencesActivity activity = open();
        String[] switches = {"useSupportAndroid", "openAIDE", "codeViewWrapLines", "codeViewZoomEnabled", "codeViewLinesEnabled"};
        // Each switch's starting state is recorded first, so the test holds whatever the defaults
        // are.
        boolean[] before = new boolean[switches.length];
        for (int i = 0; i < switches.length; i++) {
            before[i] = ((SwitchPreference) activity.findPreference(switches[i])).isChecked();
            click(activity, switches[i]);
            // Falling back to before[i] means a key that was never written reads as unchanged and
            // fails the check.
            assertEquals(!before[i], preferences.getBoolean(switches[i], before[i]));
        }
        // Tapping the row opens the text dialog. The new prefix only counts once the positive
        // button is pressed.
        click(activity, "packagePrefix");
        EditTextPreference prefix = (EditTextPreference) activity.findPreference("packagePrefix");
        prefix.getEditText().setText("com.acme");
        ((AlertDialog) prefix.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();

        // A newly built screen must show the toggled switches and the new prefix from storage.
        PreferencesActivity reopened = open();
        for (int i = 0; i < switches.length; i++) {
            assertEquals(!before[i], ((SwitchPreference) reopened.findPreference(switches[i])).isChecked());
        }
        assertEquals("com.acme", ((EditTextPreference) reopened.findPreference("packagePrefix")).getText());
        // The form is built directly with "ac" set to "ea". Its package field must start out as
        // exactly the stored prefix.
        CreateProjectActivity form = Robolectric.buildActivity(CreateProjectActivity.class,
                new Intent().putExtra("ac", "ea")).setup().get();
        assertEquals("com.acme", ((EditText) form.findViewById(R.id.layoutcreateprojectEditText2)).getText().toString());
    }

    @Test
    public void codeViewUsesThePickedThemeAndSettings() {
        PreferencesActivity activity = open();
        // Item 1 of the theme list is "DARK", and picking it stores the index 1 as an int under
        // "codeTheme".
        click(activity, "codeViewTheme");
        ShadowAlertDialog themes = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("DARK", themes.getItems()[1].toString());
        themes.clickOnItem(1);
        assertEquals(1, preferences.getInt("codeTheme", 0));
        // All three viewer switches are turned off before the viewer is built, so each one can be
        // seen to take effect.
        preferences.edit().putBoolean("codeViewWrapLines", false).putBoolean("codeViewZoomEnabled", false)
                .putBoolean("codeViewLinesEnabled", false).commit();

        // A two-line file gives the viewer something with line numbers to render.
        FileUtils.writeFile(FileUtils.getStoragePath() + "/A.java", "int a;\nint b;");
        ViewCodeActivity code = Robolectric.buildActivity(ViewCodeActivity.class,
                new Intent().putExtra("file", FileUtils.getStoragePath() + "/A.java")).setup().get();
        CodeView view = code.findViewById(R.id.codeView);
        String html = shadowOf(view).getLastLoadDataWithBaseURL().data;
        // The loaded HTML must use the background of theme 1, show no wrapping ("white-space:pre")
        // and have no line number span, and the view must have zoom disabled.
        assertTrue(html, html.contains("background:" + CodeTheme.templates.get(1).getBackground()));
        assertTrue(html.contains("white-space:pre\""));
        assertFalse(html.contains(">1 </span>"));
        assertFalse(view.getSettings().supportZoom());
    }

    /**
     * Searches the views added to the window manager for the one holding the snippet list. It
     * returns null when no such window is open, which the close checks rely on.
     */
    private static View floatingWindow(ProjectsActivity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.floatviewListView) != null) {
                return view;
            }
        }
        return null;
    }

    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        // The very tall layout gives every row a view holder. Without it,
        // findViewHolderForAdapterPosition returns null for rows off screen.
        list.layout(0, 0, 1000, 20000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((FloatItemViewHolder) list.findViewHolderForAdapterPosition(i)).label.getText().toString());
        }
        return titles;
    }

    private static ProjectsActivity showFloatingCodes() {
        // Overlay permission is reported as granted before the projects screen opens the floating
        // codes from its drawer item.
        ShadowSettings.setCanDrawOverlays(true);
        ProjectsActivity activity = Robolectric.buildActivity(ProjectsActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.navView);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.drawer_fcodes));
        TestProjects.settle();
        return activity;
    }

    @Test
    public void floatingBackgroundAndAddedCodeReachTheWindow() {
        PreferencesActivity activity = open();
        click(activity, "floatingBg");
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ColorPickerSeekbar) picker.getChildAt(2)).setProgress(0x40);
        picker.getChildAt(5).performClick();
        assertEquals("#400000", preferences.getString("floatingBg", null));

        // A snippet with only a title is refused with a toast, and the codes file stays without
        // it.
        click(activity, "floatingCustomCodesAdd");
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.addcodeEditText1)).setText("Greeting");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertEquals("Both fields are required!", ShadowToast.getTextOfLatestToast());
        assertFalse(FileUtils.readFile(FileUtils.getCodesFilePath(activity)).contains("Greeting"));

        // With both title and code filled in, the snippet is saved to the codes file.
        click(activity, "floatingCustomCodesAdd");
        add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.addcodeEditText1)).setText("Greeting");
        ((EditText) add.findViewById(R.id.addcodeEditText2)).setText("say(\"hi\");");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertTrue(FileUtils.readFile(FileUtils.getCodesFilePath(activity)).contains("Greeting"));

        ProjectsActivity projects = showFloatingCodes();
        View window = floatingWindow(projects);
        // The stored "#400000" shows up as the opaque 0xFF400000 on the window's background.
        assertEquals(0xFF400000, ((GradientDrawable) window.getBackground()).getColor().getDefaultColor());
        List<String> titles = titles(window.findViewById(R.id.floatviewListView));
        // A newly added snippet appears as the last row.
        assertEquals("Greeting", titles.get(titles.size() - 1));
        // Closes the window so it does not stay open after the test.
        window.findViewById(R.id.imageButton).performClick();
        TestProjects.settle();
    }

    @Test
    public void floatingWindowCopiesTogglesMovesAndCloses() {
        ProjectsActivity activity = showFloatingCodes();
        View window = floatingWindow(activity);
        RecyclerView list = window.findViewById(R.id.floatviewListView);
        long now = SystemClock.uptimeMillis();
        // One down event at (120, 10) is followed by moves to (170, 40) and (190, 50).
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 170, 40, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 190, 50, 0));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        // The expected (20, 10) matches the offset of the last move from the one before it,
        // 190−170 and 50−40, not the offset from the down event.
        assertEquals(20, params.x);
        assertEquals(10, params.y);
        // A further down event is not consumed by the window.
        assertFalse(window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 10, 0)));

        // The first row shows the "a" entry of the first built-in snippet.
        assertEquals(StaticData.getCodeSnippets().get(0).get("a"), titles(list).get(0));

        // Tapping that row copies the snippet's "b" entry to the clipboard and shows a toast.
        TestProjects.tap(list, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(StaticData.getCodeSnippets().get(0).get("b"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast());

        // The image view toggles the list between hidden and shown.
        window.findViewById(R.id.floatviewImageView).performClick();
        assertEquals(View.GONE, list.getVisibility());
        window.findViewById(R.id.floatviewImageView).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());

        // The close button removes the window, so the search then finds nothing.
        window.findViewById(R.id.imageButton).performClick();
        TestProjects.settle();
        assertEquals(null, floatingWindow(activity));
    }

    @Test
    public void malformedCodesFileIsRewrittenWithTheDefaults() {
        String codes = FileUtils.getCodesFilePath(RuntimeEnvironment.getApplication());
        // Writes text that is not valid JSON into the codes file.
        FileUtils.writeFile(codes, "{not json");
        // Only create() is run, which is already enough to detect the bad file, show the toast and
        // rewrite it.
        Robolectric.buildActivity(ProjectsActivity.class).create();
        assertEquals("Floating Codes file has been malformed. Rewriting it", ShadowToast.getTextOfLatestToast());
        // The rewritten file is a JSON array that contains the title of the first default snippet.
        assertTrue(FileUtils.readFile(codes).startsWith("["));
        assertTrue(FileUtils.readFile(codes).contains((String) StaticData.getCodeSnippets().get(0).get("a")));
    }
}
