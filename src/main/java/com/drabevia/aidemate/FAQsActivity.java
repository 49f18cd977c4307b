/*
 * Shows the FAQ entries in a vertical list with spacing between items. The entries come from
 * StaticData and are kept in faqItems. The static getFaqItems accessor exposes that list, while
 * the adapter is given the activity itself rather than the list. The toolbar up arrow is handled
 * by FaqBackClickListener.
 */
package com.drabevia.aidemate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.melratix.aide.helper.R;

import java.util.ArrayList;

import unnamed.ThemeHelper;
import unnamed.FaqBackClickListener;
import unnamed.FaqAdapter;
import unnamed.AppEntry;
import unnamed.StaticData;
import unnamed.SpacingItemDecoration;

public class FAQsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * The initial empty list is replaced in onCreate by the one from StaticData.
     */
    private ArrayList<AppEntry> faqItems = new ArrayList<AppEntry>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);

        toolbar = findViewById(R.id.mainToolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        toolbar.setNavigationOnClickListener(new FaqBackClickListener(this));
  
        // Loaded before the adapter is created and attached, so the list is already in place when
        // the adapter is built.
        faqItems = StaticData.getFaqItems();

        RecyclerView recyclerView = findViewById(R.id.faqsRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingItemDecoration(16));

        FaqAdapter adapter = new FaqAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the raw ArrayList type, so callers get unchecked elements.
     */
    public static ArrayList getFaqItems(FAQsActivity fa) {
        return fa.faqItems;
    }
}
