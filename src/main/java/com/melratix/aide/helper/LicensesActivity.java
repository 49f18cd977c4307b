/*
 * Shows a list of third-party licenses read from the licenses.json asset, with dividers between
 * rows. readAsset loads the whole asset into a string. loadLicenses parses that string as a JSON
 * array of objects with lib, lic and license fields and builds one map per row. The same list is
 * handed to both the adapter and the item click listener, so a tapped position refers to the row
 * shown there.
 */
package com.melratix.aide.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CrashLogger;
import unnamed.LicenseAdapter;
import unnamed.LicenseItemClickListener;
import unnamed.LicensesBackClickListener;
import unnamed.RecyclerTouchListener;
import unnamed.ThemeHelper;

public class LicensesActivity extends AppCompatActivity {
    
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licences); 
                
		toolbar = findViewById(R.id.mainToolbar);
		recyclerView = findViewById(R.id.recyclerView);
		
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                
        toolbar.setNavigationOnClickListener(new LicensesBackClickListener(this));
                
        loadLicenses();
    }
    
    
    private void loadLicenses() {
		ArrayList<HashMap<String, String>> hashmapList = new ArrayList<HashMap<String, String>>();
		
		try {
            // If readAsset failed it returns an empty string, and parsing that throws, so the
            // screen ends up with an empty list.
            JSONArray jsonArray = new JSONArray(readAsset("licenses.json"));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);

                HashMap<String, String> objectHashMap = new HashMap<String, String>();
                objectHashMap.put("lib", jsonObj.getString("lib"));
                objectHashMap.put("lic", jsonObj.getString("lic"));
                objectHashMap.put("license", jsonObj.getString("license"));
                hashmapList.add(objectHashMap);
            }
        } catch (Exception e) {
            // Any parse failure is logged, and the rows parsed before it stay in the list and are
            // still shown.
            CrashLogger.logException(e);
        }
                
        if(hashmapList != null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
    		recyclerView.setAdapter(new LicenseAdapter(this,hashmapList));
    		recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    		// hashmapList is passed to the click listener as the same object the adapter holds.
    		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this,recyclerView, new LicenseItemClickListener(this,hashmapList)));
        }
    }
    
    public String readAsset(String filename) {
        String json;
        try {
            InputStream inputStream = getAssets().open(filename);
            // The buffer is sized from available() and filled with a single read call.
            int size = inputStream.available();
            byte[] buff = new byte[size];
            inputStream.read(buff);
            inputStream.close();
            // The bytes are decoded with the platform default charset.
            json = new String(buff);
        } catch (IOException ex) {
            CrashLogger.logException(ex);
            // On an I/O error the caller gets an empty string rather than an exception.
            json = "";
        }
        return json;
    }
}
