/*
 * Lists the files of one folder inside a project and lets the user walk back up toward the project
 * root. The project name and starting folder come from the launching intent's "project" and "path"
 * extras. loadFiles reads currentPath, sorts the listing and installs a new adapter. The static
 * helpers expose the list, change currentPath and trigger a reload from outside the instance, so a
 * new path is only shown once reloadFiles runs after setCurrentPath. Back at the project root
 * closes the screen; anywhere deeper it lists the parent folder.
 */
package com.melratix.aide.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.FileItemClickListener;
import unnamed.BrowseBackClickListener;
import unnamed.FilesAdapter;
import unnamed.FileNameComparator;
import unnamed.FileTypeComparator;
import unnamed.FileUtils;
import unnamed.RecyclerTouchListener;
import unnamed.ThemeHelper;

public class BrowseActivity extends AppCompatActivity {
    
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ArrayList<File> files;
    private LinearLayoutManager layoutManager;
    private FilesAdapter adapter;
    /**
     * currentPath is the folder being listed and is read from the "path" extra; it must be
     * non-null by the time onBackPressed runs, since that calls equals on it.
     */
    private String currentPath,projectName;
    
    public BrowseActivity(){
        currentPath = null;
        files = new ArrayList<File>();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        
        toolbar = findViewById(R.id.mainToolbar);
        recyclerView = findViewById(R.id.browseRecycler);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        
        projectName = getIntent().getStringExtra("project");
        currentPath = getIntent().getStringExtra("path");
        
        getSupportActionBar().setTitle("Files in " + projectName);
        
        loadFiles();
        
        setupListeners();
        
    }
    
    private void loadFiles(){
        files = FileUtils.listFiles(currentPath);
        
        // Collections.sort is stable, so sorting by name first and then by type leaves names in
        // order within each type group.
        Collections.sort(files,new FileNameComparator(this));
        Collections.sort(files, new FileTypeComparator(this));
        
        layoutManager = new LinearLayoutManager(this);
        // Each load builds a new adapter over the new list instead of updating the old one, so the
        // list returned by getFiles is always the one on screen.
        adapter = new FilesAdapter(this,files);
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        
    }
    
    private void setupListeners(){
        // Row taps are detected through a touch listener on the RecyclerView, not through the
        // adapter.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this,recyclerView,new FileItemClickListener(this)));
        toolbar.setNavigationOnClickListener(new BrowseBackClickListener(this));
    }
    
    @Override
    public void onBackPressed() {
        // Leave the activity at the project root, otherwise go up one folder
        if(currentPath.equals(FileUtils.getStoragePath() + "/AppProjects/" + projectName) || currentPath.equals(FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/")){
            finish();
        } else {
            // Drops the last path segment, e.g. ".../AppProjects/demo/src" or ".../demo/src/"
            // becomes ".../AppProjects/demo", then lists that folder.
            currentPath = currentPath.substring(0,currentPath.lastIndexOf("/", currentPath.length() - 2));
            loadFiles();
        }
    }

    public static ArrayList<File> getFiles(BrowseActivity activity) {
        return activity.files;
    }

    /**
     * This only changes the stored path; nothing is re-listed until reloadFiles is called.
     */
    public static void setCurrentPath(BrowseActivity activity, String path) {
        activity.currentPath = path;
    }

    public static void reloadFiles(BrowseActivity activity) {
        activity.loadFiles();
    }
}
