/*
 * Shows the string literals that arrive as JSON in the "list" extra. The user can edit them by
 * tapping or remove them by swiping, and extract starts ExtractStringsTask on whatever is left.
 * The map keeps insertion order, so list positions line up with key order. The file-path entry is
 * pulled out of the map on arrival and kept in filePath. buildStringsXml turns a map into <string>
 * resource lines. Static helpers expose the adapter, view, map, file path and the private methods
 * to code outside the instance.
 */
package com.melratix.aide.helper;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ExtractBackClickListener;
import unnamed.ExtractStringsTask;
import unnamed.LinkedStringMapToken;
import unnamed.RecyclerTouchListener;
import unnamed.RemoveStringListener;
import unnamed.SaveStringListener;
import unnamed.StringItemClickListener;
import unnamed.StringsAdapter;
import unnamed.ThemeHelper;

public class ExtractStringsActivity extends AppCompatActivity {
    
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StringsAdapter adapter;
    private LinkedHashMap<String,String> strings;
    /**
     * ViewCodeActivity stores the source file path under this same key in the map it sends,
     * alongside the collected strings.
     */
    private final String filePathKey = "aidematefilepath";
    private String filePath;
    
    public ExtractStringsActivity(){
        strings = new LinkedHashMap<String, String>();
        filePath = null;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_strings);
        
        toolbar = findViewById(R.id.mainToolbar);
        recyclerView = findViewById(R.id.mRecyclerView);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        toolbar.setNavigationOnClickListener(new ExtractBackClickListener(this));
        
        // Gson yields null for a missing or empty JSON string, which is the case handled by the
        // toast below; an empty JSON object gives an empty map instead.
        strings = new Gson().fromJson(getIntent().getStringExtra("list"),new LinkedStringMapToken(this).getType());
        
        if(strings == null){
            Toast.makeText(this,"Cannot find any strings in file..",Toast.LENGTH_SHORT).show();
        } else {
            // The path entry is removed so it is never listed or edited as a string.
            filePath = strings.get(filePathKey);
            strings.remove(filePathKey);
            
            // When strings is null the recycler is never set up, so adapter stays null and
            // getAdapter returns null.
            setupRecycler();
        }
        
    }
    
    private void setupRecycler(){
        layoutManager = new LinearLayoutManager(this);
        adapter = new StringsAdapter(this,strings);
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        
        // Swipes are handled by an ItemTouchHelper built on RemoveStringListener, and taps by a
        // separate RecyclerTouchListener, so both gestures act on the same list.
        RemoveStringListener removeListener = new RemoveStringListener(this,this);
        ItemTouchHelper swipeHelper = new ItemTouchHelper(removeListener);
        swipeHelper.attachToRecyclerView(recyclerView);
        
        RecyclerTouchListener touchListener = new RecyclerTouchListener(this,recyclerView, new StringItemClickListener(this));
        recyclerView.addOnItemTouchListener(touchListener);
    }
    
    private void showEditDialog(int position){
        AlertDialog.Builder bdr = new AlertDialog.Builder(this);
        bdr.setTitle("Edit String");
        View v = getLayoutInflater().inflate(R.layout.layout_edit_string,null);
        bdr.setView(v);
        EditText key, value;
        
        key = v.findViewById(R.id.stringEditKey);
        value = v.findViewById(R.id.stringEditValue);
        
        // The position is turned into a key by copying the map's keys in insertion order, e.g.
        // keys {a, b, c} and position 1 give "b" and the value stored under "b"; position must be
        // below the map size.
        String rKey = new ArrayList<String>(strings.keySet()).get(position);
        String rValue = new ArrayList<String>(strings.values()).get(position);
        
        key.setText(rKey);
        value.setText(rValue);
        
        // The listener receives both edit fields and the original key rKey.
        bdr.setPositiveButton("Ok", new SaveStringListener(this,key,value,rKey));
        
        bdr.create().show();
    }
    
    public void extract(View v){
        // The task is given the live map, so edits and removals made so far are included.
        new ExtractStringsTask(this).execute(strings);
    }
    
    private String buildStringsXml(LinkedHashMap<String, String> list){
        StringBuilder bdr = new StringBuilder();
        
        // x counts every key, including a skipped path key, so a generated name follows the key's
        // position in the map, e.g. an empty key in fourth place becomes "aidematekey3".
        int x = 0;
        for(String s : list.keySet()){
            String key = s;
            // Resource names may not be empty or start with a digit
            if(key.length() > 0){
                if(Character.isDigit(key.charAt(0))){
                    // A key such as "404error" becomes "aidematekey404error".
                    key = "aidematekey"+key;
                }
            } else {
                key = "aidematekey"+x;
            }
            // The path entry writes nothing, but x still advances for it below.
            if(!filePathKey.equals(s)){
                bdr.append("<string name=\"");
                bdr.append(key);
                bdr.append("\"");
                bdr.append(">");
                bdr.append(list.get(s));
                bdr.append("</string>");
                // Each entry is followed by a newline and a tab, so consecutive entries sit on
                // separate indented lines.
                bdr.append("\n\t");
            }
            x++;
        }
        
        return bdr.toString();
    }

    public static StringsAdapter getAdapter(ExtractStringsActivity activity) {
        return activity.adapter;
    }

    public static RecyclerView getRecyclerView(ExtractStringsActivity activity) {
        return activity.recyclerView;
    }

    public static LinkedHashMap<String, String> getStrings(ExtractStringsActivity activity) {
        return activity.strings;
    }

    public static String getFilePath(ExtractStringsActivity activity) {
        return activity.filePath;
    }

    public static void showEditDialog(ExtractStringsActivity activity, int position) {
        activity.showEditDialog(position);
    }

    public static String buildStringsXml(ExtractStringsActivity activity, LinkedHashMap<String, String> list) {
        return activity.buildStringsXml(list);
    }
}
