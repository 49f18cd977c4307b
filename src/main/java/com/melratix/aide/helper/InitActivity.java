/*
 * Calls ThemeHelper.apply ahead of super.onCreate, then shows the activity_init layout; it holds
 * no other state or logic.
 */
package com.melratix.aide.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import unnamed.ThemeHelper;

public class InitActivity extends AppCompatActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ThemeHelper.apply(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_init);
		
	
	}
	
}
