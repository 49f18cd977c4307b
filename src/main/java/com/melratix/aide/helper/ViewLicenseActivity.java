package com.melratix.aide.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import unnamed.ThemeHelper;

/**
 * Shows a single license screen; only the theme, layout and toolbar are set up here.
 */
public class ViewLicenseActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ThemeHelper.applyTheme(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_license);
		
	
		toolbar = findViewById(R.id.mainToolbar);
		
		setSupportActionBar(toolbar);
        e().b(true);
        
	}
	

	

}
