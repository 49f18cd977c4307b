/*
 * Drives the icon-adding screen for a project named Demo. It checks the two lists the spinner
 * switches between, the project's asset icons and the icon catalogue, along with searching within
 * each, filtering without publishing, and saving a picked icon as PNGs at five densities. setUp
 * creates the project before the activity starts. The helpers lay out the RecyclerView before
 * reading rows, since a row that was never laid out has no view holder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.melratix.aide.helper.AddIconsActivity;
import com.melratix.aide.helper.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddIconsTest {
    private AddIconsActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // The project is created before the activity is built, so the activity started with the
        // name Demo finds it.
        TestProjects.prepare();
        TestProjects.create("Demo", "com.example.demo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddIconsActivity.class).putExtra("name", "Demo");
        activity = Robolectric.buildActivity(AddIconsActivity.class, intent).setup().get();
        TestProjects.settle();
        list = activity.findViewById(R.id.iconsRecyclerView);
    }

    private List<String> labels() {
        // A fixed 1000 by 8000 layout makes the RecyclerView bind every row, so
        // findViewHolderForAdapterPosition returns a holder for each position instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 8000);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Any row that is not an IconViewHolder is taken to be a MaterialIconViewHolder, since
            // the list holds only one kind at a time.
            labels.add(row instanceof IconViewHolder ? ((IconViewHolder) row).labelView.getText().toString()
                    : ((MaterialIconViewHolder) row).label.getText().toString());
        }
        return labels;
    }

    private void search(String query, int expected) throws InterruptedException {
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Passing false changes the query without submitting it.
        search.setQuery(query, false);
        // Polls every 20 ms for up to 100 rounds, about two seconds, until the count matches. It
        // never fails by itself, so a wrong count surfaces in the caller's next assertion.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != expected; i++) {
            Thread.sleep(20);
            TestProjects.settle();
        }
    }

    @Test
    public void listsAssetIconsAndTheCatalogue() throws Exception {
        assertEquals(List.of("ic_home", "ic_warning", "ic_play", "ic_add"), labels());
        IconViewHolder first = (IconViewHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(first.iconView.getDrawable());

        Spinner spinner = activity.findViewById(R.id.addiconsSpinner);
        // Position 1 switches to the catalogue, whose rows follow the enum order of IconCatalog,
        // so a constant's ordinal is its row.
        spinner.setSelection(1);
        TestProjects.settle();
        assertEquals(IconCatalog.values().length, list.getAdapter().getItemCount());
        assertEquals("telegram", labels().get(IconCatalog.TELEGRAM.ordinal()));
        spinner.setSelection(0);
        TestProjects.settle();
        // Position 0 swaps the asset adapter back in rather than keeping the catalogue adapter.
        assertTrue(list.getAdapter() instanceof IconListAdapter);
    }

    @Test
    public void searchNarrowsAndEmptySearchRestores() throws Exception {
        search("ic_p", 1);
        assertEquals(List.of("ic_play"), labels());
        // An empty query restores the full list: 4 asset icons here, and the whole catalogue
        // below.
        search("", 4);
        assertEquals(4, labels().size());

        ((Spinner) activity.findViewById(R.id.addiconsSpinner)).setSelection(1);
        TestProjects.settle();
        search("ca", 1);
        assertEquals(List.of("camera"), labels());
        search("", IconCatalog.values().length);
        assertEquals(IconCatalog.values().length, labels().size());
    }

    @Test
    public void filteringOnTheWorkerThreadLeavesTheShownListAlone() {
        IconListAdapter icons = (IconListAdapter) list.getAdapter();
        ((IconFilter) icons.getFilter()).performFiltering("ic_p");
        // Calling performFiltering directly only computes a result and nothing publishes it, so
        // the adapter still reports all 4 icons.
        assertEquals(4, icons.getItemCount());
        ((Spinner) activity.findViewById(R.id.addiconsSpinner)).setSelection(1);
        TestProjects.settle();
        MaterialIconAdapter catalogue = (MaterialIconAdapter) list.getAdapter();
        ((MaterialIconFilter) catalogue.getFilter()).performFiltering("ca");
        assertEquals(IconCatalog.values().length, catalogue.getItemCount());
    }

    private void save(String name) {
        // Clicks row 0, so labels() must have laid the list out first or this holder is null.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_icon_name)).setText(name);
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.radio3);
        // Every save picks radio3, and assertSavedWhite then expects the centre pixel of each PNG
        // to be white.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
    }

    private void assertSavedWhite(String name) throws IOException {
        String res = TestProjects.root("Demo") + "/app/src/main/res/drawable-";
        String[] densities = {"mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"};
        // Sizes are 48 px scaled by 1, 1.5, 2, 3 and 4 for mdpi through xxxhdpi, with one file in
        // each drawable-density folder.
        int[] sizes = {48, 72, 96, 144, 192};
        for (int i = 0; i < sizes.length; i++) {
            Bitmap png;
            try (FileInputStream in = new FileInputStream(res + densities[i] + "/" + name + ".png")) {
                png = BitmapFactory.decodeStream(in);
            }
            assertEquals(sizes[i], png.getWidth());
            assertEquals(sizes[i], png.getHeight());
            assertEquals(Color.WHITE, png.getPixel(sizes[i] / 2, sizes[i] / 2));
        }
    }

    @Test
    public void savesIconsFromEitherListAtFiveDensities() throws IOException {
        labels();
        // A name given with .png is stored as ic_test.png, not ic_test.png.png, as
        // assertSavedWhite checks.
        save("ic_test.png");
        assertSavedWhite("ic_test");

        ((Spinner) activity.findViewById(R.id.addiconsSpinner)).setSelection(1);
        TestProjects.settle();
        labels();
        save("ic_other");
        assertSavedWhite("ic_other");
    }
}
