/*
 * Checks the informational screens: the FAQ list and its clickable answer links, the about
 * screen's mail and link buttons, the path from preferences to the licenses list and one license's
 * text, and that the init screen is declared and starts. Each test inspects the intent a screen
 * starts through its shadow instead of following it, and builds the next activity from that intent
 * where needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevia.aidemate.AboutDevActivity;
import com.drabevia.aidemate.FAQsActivity;
import com.drabevia.aidemate.PreferencesActivity;
import com.melratix.aide.helper.InitActivity;
import com.melratix.aide.helper.LicensesActivity;
import com.melratix.aide.helper.R;
import com.melratix.aide.helper.ViewLicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Test
    public void faqsListQuestionsWithLinkedAnswers() {
        FAQsActivity activity = Robolectric.buildActivity(FAQsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.faqsRecyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // A layout 20000 px tall binds all ten rows, so position 4 has a holder.
        list.layout(0, 0, 1000, 20000);
        FaqViewHolder fifth = (FaqViewHolder) list.findViewHolderForAdapterPosition(4);
        assertEquals("There are bugs in App Templates!", fifth.question.getText().toString());
        Spanned answer = (Spanned) fifth.answer.getText();
        assertTrue(answer.toString().startsWith("If you find a bug in a App Template"));
        // The fifth answer carries two UrlClickableSpans, and clicking the second starts a VIEW
        // intent for its URL.
        UrlClickableSpan[] links = answer.getSpans(0, answer.length(), UrlClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(fifth.answer);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://t.me/sampledev", link.getDataString());
    }

    @Test
    public void aboutButtonsSendMailAndOpenLinks() {
        AboutDevActivity activity = Robolectric.buildActivity(AboutDevActivity.class).setup().get();
        // The buttons are found by position under the content view's first child: child 1 sends
        // mail, and children 2 to 4 open links in the order of hosts.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail button starts a chooser that wraps an ACTION_SEND intent rather than sending
        // directly.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        String[] hosts = {"t.me", "instagram.com", "github.com"};
        for (int i = 0; i < hosts.length; i++) {
            buttons.getChildAt(2 + i).performClick();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(hosts[i], view.getData().getHost());
        }
    }

    @Test
    public void licensesAreReachedFromPreferencesAndShowTheirText() {
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        ListView prefs = preferences.getListView();
        ListAdapter adapter = prefs.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The Licenses row is found by its title, and performItemClick goes through the same
            // path as a tap on that row.
            if ("Licenses".equals(String.valueOf(((Preference) adapter.getItem(i)).getTitle()))) {
                prefs.performItemClick(adapter.getView(i, null, prefs), i, adapter.getItemId(i));
            }
        }
        Intent open = shadowOf(preferences).getNextStartedActivity();
        assertEquals(LicensesActivity.class.getName(), open.getComponent().getClassName());

        LicensesActivity licenses = Robolectric.buildActivity(LicensesActivity.class, open).setup().get();
        RecyclerView list = licenses.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        LicenseViewHolder gson = (LicenseViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Gson", gson.titleView.getText().toString());
        // The description reads "Licensed Under : " followed by the license name.
        assertEquals("Licensed Under : Apache License 2.0", gson.descView.getText().toString());

        // Tapping row 1 starts ViewLicenseActivity, whose title is the library name and whose text
        // is the license body.
        TestProjects.tap(list, 1);
        Intent view = shadowOf(licenses).getNextStartedActivity();
        ViewLicenseActivity text = Robolectric.buildActivity(ViewLicenseActivity.class, view).setup().get();
        assertEquals("Gson", text.getSupportActionBar().getTitle());
        assertTrue(((TextView) text.findViewById(R.id.licenseText)).getText().toString().contains("Apache License, Version 2.0"));
    }

    @Test
    public void initScreenStartsFromItsManifestEntry() {
        Intent init = new Intent().setClassName(RuntimeEnvironment.getApplication(), InitActivity.class.getName());
        // resolveActivity returns non-null only if the manifest declares InitActivity, which this
        // explicit class-name intent needs.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(init, 0));
        assertNotNull(Robolectric.buildActivity(InitActivity.class, init).setup().get().findViewById(android.R.id.content));
    }
}
