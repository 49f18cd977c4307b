/*
 * Shows a list of choices in a RecyclerView. It uses a two-column staggered grid when the
 * isLandscape boolean resource is true, and a single-column list otherwise. Taps are detected by
 * RecyclerTouchListener, which passes them to an ActivityChooserItemClickListener built with this
 * activity. The landscape flag is stored in a field and read again on configuration changes. Code
 * outside the class reads it through the static isLandscape accessor.
 */
package com.drabevia.aidemate;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.melratix.aide.helper.R;

import unnamed.ThemeHelper;
import unnamed.ChooseNavListener;
import unnamed.ActivityChooserItemClickListener;
import unnamed.ActivityChooserAdapter;
import unnamed.RecyclerTouchListener;

public class ChooseActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Cached copy of R.bool.isLandscape. It is written in onCreate and onConfigurationChanged and
     * read only through isLandscape(ChooseActivity).
     */
    private boolean landscape = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);

        toolbar = findViewById(R.id.mainToolbar);

        recyclerView = findViewById(R.id.activitychooseRecyclerView1);

        // The value comes from resources, so the configuration qualifiers decide it rather than a
        // screen-size check in code.
        landscape = getResources().getBoolean(R.bool.isLandscape);

        // Two-column grid in landscape, single list otherwise
        recyclerView.setLayoutManager(landscape?new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL):new LinearLayoutManager(this));
        recyclerView.setAdapter(new ActivityChooserAdapter(this));

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new ChooseNavListener(this));

        // The touch listener needs the RecyclerView itself as well as the activity, because taps
        // are resolved against that view's items.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ActivityChooserItemClickListener(this)));
    }

    /**
     * Reached only for changes the activity handles itself; the flag is read again for the new
     * configuration, then the layout manager and adapter are rebuilt from it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        landscape = getResources().getBoolean(R.bool.isLandscape);

        recyclerView.setLayoutManager(landscape?new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL):new LinearLayoutManager(this));
        // A new adapter is attached along with the new layout manager, so every item is bound
        // again under the new layout.
        recyclerView.setAdapter(new ActivityChooserAdapter(this));
    }

    /**
     * Static accessor that exposes the private flag to code holding a ChooseActivity reference.
     */
    public static boolean isLandscape(ChooseActivity ci) {
        return ci.landscape;
    }
}
