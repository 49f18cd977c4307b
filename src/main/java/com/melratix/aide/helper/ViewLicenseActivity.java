/*
 * Shows one library's license: the toolbar title is the map's lib entry and the body text is its
 * license entry.
 */
package com.melratix.aide.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.ThemeHelper;

/**
 * Shows one library's license: the row's map arrives in the lic extra.
 */
public class ViewLicenseActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ThemeHelper.apply(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_license);
		
	
		toolbar = findViewById(R.id.mainToolbar);
		
		setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		// The launching intent must carry a serializable HashMap under "lic" holding both lib and
		// license entries; the cast is not checked.
		HashMap<String, String> license = (HashMap<String, String>) getIntent().getSerializableExtra("lic");
		getSupportActionBar().setTitle(license.get("lib"));
		((TextView) findViewById(R.id.licenseText)).setText(license.get("license"));
	}
	

	

}
