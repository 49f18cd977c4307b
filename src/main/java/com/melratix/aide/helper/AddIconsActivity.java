/*
 * Lets the user browse icons from two sources, chosen with a spinner, in a RecyclerView, and
 * filters whichever list adapter is showing as a search query is typed or submitted. onCreate
 * finds the views, then setUpIcons reads the intent's name extra, starts IconsLoadTask and builds
 * the category adapter. Helper objects created with this activity reach its private fields through
 * the static accessors at the end. Icon paths come from a recursive walk of the app's assets that
 * appends to iconPaths, the list the icon adapter is built over.
 */
package com.melratix.aide.helper;

import android.app.SearchManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.ThemeHelper;
import unnamed.AddIconsBackClickListener;
import unnamed.IconsLoadTask;
import unnamed.CategorySpinnerListener;
import unnamed.IconListAdapter;
import unnamed.MaterialIconAdapter;
import unnamed.IconCatalog;

public class AddIconsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private MaterialIconAdapter categoryAdapter;
    /**
     * Kept so an empty search can rebuild categoryAdapter from the same array without calling
     * IconCatalog.values() again.
     */
    private IconCatalog[] categories;
    private final String[] categoryNames = {
            "Action", "Alert", "AV", "Communication", "Content", "Device",
            "Editor", "File", "Hardware", "Image", "Maps", "Navigation",
            "Notifications", "Places", "Social", "Toggle"
    };
    /**
     * Filled by scanAssets, which adds each entry after its own descendants. Nothing in this class
     * clears it, so every scan appends.
     */
    private final ArrayList<String> iconPaths = new ArrayList<>();
    private IconListAdapter iconsAdapter;
    private String extraName = null;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private Spinner spinner;
    private final String[] spinnerOptions = {
            "Material Icons by Google", "Material Design Icons"
    };
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it applies to the activity is
        // in place before the layout is inflated.
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_icons);
        toolbar = findViewById(R.id.mainToolbar);
        recyclerView = findViewById(R.id.iconsRecyclerView);
        progressBar = findViewById(R.id.addiconsProgressBar);
        spinner = findViewById(R.id.addiconsSpinner);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new AddIconsBackClickListener(this));
        // Must follow the findViewById calls, because setUpIcons uses spinner right away.
        setUpIcons();
    }

    private void setUpIcons() {
        extraName = getIntent().getStringExtra("name");
        // Started before categories and categoryAdapter are assigned below. The task gets this
        // activity and can reach its state through the static accessors.
        new IconsLoadTask(this).execute();

        // The two labels in spinnerOptions become the spinner's items, and CategorySpinnerListener
        // reacts to the selection.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerOptions);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new CategorySpinnerListener(this));

        categories = IconCatalog.values();
        // Built here but not attached to recyclerView in this method.
        categoryAdapter = new MaterialIconAdapter(this, categories, getIntent().getStringExtra("name"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_icons, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        // Stays null when the menu has no search item, and the null check below then skips setting
        // the searchable info.
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setOnQueryTextListener(this);
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Acts only when getAdapter() returns one of the two adapter types; any other case ignores the
        // query but still reports it as handled.
        if (recyclerView.getAdapter() instanceof IconListAdapter) {
            if (query.isEmpty()) {
                // An empty query restores the full list by building a new adapter over iconPaths
                // and swapping it in, not by clearing the old filter.
                iconsAdapter = new IconListAdapter(this, iconPaths, getIntent().getStringExtra("name"));
                recyclerView.setAdapter(iconsAdapter);
            } else {
                iconsAdapter.getFilter().filter(query);
            }
        } else {
            if (recyclerView.getAdapter() instanceof MaterialIconAdapter) {
                if (query.isEmpty()) {
                    categoryAdapter = new MaterialIconAdapter(this, categories, getIntent().getStringExtra("name"));
                    recyclerView.setAdapter(categoryAdapter);
                } else {
                    categoryAdapter.getFilter().filter(query);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (recyclerView.getAdapter() instanceof IconListAdapter) {
            if (query.isEmpty()) {
                iconsAdapter = new IconListAdapter(this, iconPaths, getIntent().getStringExtra("name"));
                recyclerView.setAdapter(iconsAdapter);
            } else {
                iconsAdapter.getFilter().filter(query);
            }
        } else {
            if (recyclerView.getAdapter() instanceof MaterialIconAdapter) {
                if (query.isEmpty()) {
                    categoryAdapter = new MaterialIconAdapter(this, categories, getIntent().getStringExtra("name"));
                    recyclerView.setAdapter(categoryAdapter);
                } else {
                    categoryAdapter.getFilter().filter(query);
                }
            }
        }
        return true;
    }

    // Recursively collects asset paths below assetPath; false if a listing fails.
    private boolean scanAssets(String assetPath) {

        try {
            // An entry whose listing is empty ends the recursion for that branch.
            String[] assetList = getAssets().list(assetPath);
            if (assetList.length > 0) {
                for (int i = 0; i < assetList.length; i++) {
                    // Recurses before adding, so for assets a/b/c a scan of "a" adds "a/b/c" and
                    // then "a/b". The start path itself is never added. The first failing listing
                    // stops the whole walk.
                    if (!scanAssets(assetPath + "/" + assetList[i])) {
                        return false;
                    }
                    iconPaths.add(assetPath + "/" + assetList[i]);
                }
            }
        } catch (IOException ioe) {
            // Entries added before the failure stay in iconPaths.
            return false;
        }
        return true;
    }

    /**
     * These static accessors hand the live fields to helper classes, so changes made through them
     * act directly on this activity.
     */
    public static void setIconsAdapter(AddIconsActivity activity,
                                       IconListAdapter adapter) {
        activity.iconsAdapter = adapter;
    }

    /**
     * A false result means some listing threw IOException, and iconPaths then holds only part of
     * the tree.
     */
    public static boolean collectAssetPaths(AddIconsActivity activity, String path) {
        return activity.scanAssets(path);
    }

    public static String[] getCategoryNames(AddIconsActivity activity) {
        return activity.categoryNames;
    }

    public static ArrayList<String> getIconPaths(AddIconsActivity activity) {
        return activity.iconPaths;
    }

    public static RecyclerView getRecyclerView(AddIconsActivity activity) {
        return activity.recyclerView;
    }

    public static IconListAdapter getIconsAdapter(AddIconsActivity activity) {
        return activity.iconsAdapter;
    }

    public static MaterialIconAdapter getCategoryAdapter(AddIconsActivity activity) {
        return activity.categoryAdapter;
    }

    public static ProgressBar getProgressBar(AddIconsActivity activity) {
        return activity.progressBar;
    }
}
