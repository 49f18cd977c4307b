/*
 * Displays the source file named in the "file" extra in a syntax-highlighting CodeView. The theme,
 * zoom, line wrapping and line numbers come from the default shared preferences. onResume rebuilds
 * the whole view each time it runs, so changes made in PreferencesActivity show up on return.
 * collectStrings scans each line for quoted text, derives a lowercase key from each literal and
 * records the file path under a reserved key. That map is sent as JSON in the "list" extra to
 * ExtractStringsActivity. The progress dialog opened in onResume is shown and dismissed by the
 * showProgress and hideProgress callbacks.
 */
package com.melratix.aide.helper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import br.tiagohm.codeview.CodeView;

import com.drabevia.aidemate.PreferencesActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ViewCodeBackClickListener;
import unnamed.CodeLanguage;
import unnamed.CodeTheme;
import unnamed.CodeViewListener;
import unnamed.FileUtils;
import unnamed.LinkedMapTypeToken;
import unnamed.StaticData;
import unnamed.ThemeHelper;

public class ViewCodeActivity extends AppCompatActivity implements CodeViewListener {
	
	private Toolbar toolbar;
	private CodeView codeView;
	private LinkedHashMap<String,String> strings;
	private final String filePathKey = "aidematefilepath";
	private SharedPreferences preferences;
	private Gson gson;
	private String filePath, code;
	/**
	 * codeTheme is an index into StaticData.getTemplates(), and 0 is used when no preference is
	 * stored.
	 */
	private int codeTheme = 0;
	private ProgressDialog progressDialog;
    /**
     * usedKeys lasts as long as the activity and is not cleared between extractions, so keys from
     * an earlier openExtractStrings call count as taken and later ones get a numeric suffix.
     */
    private ArrayList<String> usedKeys;
	
	public ViewCodeActivity(){
		strings = new LinkedHashMap<String,String>();
        usedKeys = new ArrayList<>();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ThemeHelper.apply(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_code);
		
		toolbar = findViewById(R.id.mainToolbar);	
		codeView = findViewById(R.id.codeView);
            
        setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		setupListeners();
		gson = new GsonBuilder().disableHtmlEscaping().create();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// The dialog is indeterminate and cannot be cancelled, so it stays up until hideProgress
		// dismisses it.
		progressDialog = ProgressDialog.show(this,null,"Loading file...",true,false);
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		codeTheme = preferences.getInt("codeTheme",0);
		
		filePath = getIntent().getStringExtra("file");
		
		getSupportActionBar().setTitle(new File(filePath).getName());
		
		boolean zoomEnabled = preferences.getBoolean("codeViewZoomEnabled",true);
		boolean wrapLines = preferences.getBoolean("codeViewWrapLines",true);
		boolean lineNumberEnabled = preferences.getBoolean("codeViewLinesEnabled",true);
		
		code = null;
		codeView.setListener(this);
		codeView.setTheme((CodeTheme) StaticData.getTemplates().get(codeTheme));
		codeView.setCode(code);
		codeView.setWrapLine(wrapLines);
		codeView.setFontSize(14f);
		codeView.setZoomEnabled(zoomEnabled);
		codeView.setShowLineNumber(lineNumberEnabled);
		codeView.setStartLineNumber(1);
		
		// The language is chosen by file extension; any other file, e.g. "notes.txt", falls back
		// to AUTO.
		if(filePath.endsWith(".java")){
			codeView.setLanguage(CodeLanguage.JAVA);
		} else if(filePath.endsWith(".xml")){
			codeView.setLanguage(CodeLanguage.XML);
		} else if(filePath.endsWith(".gradle")){
			codeView.setLanguage(CodeLanguage.GRADLE);
		} else {
			codeView.setLanguage(CodeLanguage.AUTO);
		}

		// The file is read on the calling thread, and only then is apply called, after every
		// setting above is in place.
		code =  FileUtils.readFile(filePath);
		codeView.setCode(code);
		codeView.apply();
		
	}
        
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view_code,menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        
        if(id == R.id.code_extractStrings){
            openExtractStrings();
        }
		
		if(id == R.id.code_settings){
			startActivity(new Intent(getApplicationContext(), PreferencesActivity.class));
		}
        return super.onOptionsItemSelected(item);
    }
    
    private void openExtractStrings(){
        if(filePath.endsWith(".java")){
            
            strings.clear();
            
            // A file with no literals gives an empty map that has no path entry, which arrives as
            // an empty, non-null map and leaves filePath null there.
            strings = collectStrings(new File(filePath));
            
			// The "strings" extra from this activity's own intent is passed on unchanged, next to
			// the new "list" JSON.
			startActivity(new Intent(getApplicationContext(), ExtractStringsActivity.class)
                .putExtra("strings",getIntent().getStringExtra("strings"))
                .putExtra("list",gson.toJson(strings, new LinkedMapTypeToken(this).getType())));
        } else {
            Toast.makeText(this,"Open a Java file to extract strings...",Toast.LENGTH_SHORT).show();
        }
    }
    
    private void setupListeners(){
        toolbar.setNavigationOnClickListener(new ViewCodeBackClickListener(this));
    }
	
	@Override
	public void onCodeEvent(int eventCode, String message) {}

	@Override
	public void onLanguageChanged(CodeLanguage language, int languageId) {}

	@Override
	public void onFontSizeChanged(int sizeInSp) {}
	
	@Override
	public void showProgress() {
		// progressDialog stays null until the first onResume creates it.
		if(progressDialog != null){
			progressDialog.show();
		}
	}

	@Override
	public void hideProgress() {
		if(progressDialog != null){
			progressDialog.dismiss();
		}
	}
    
    // Maps a key made from each string literal in the file to the literal itself
    private LinkedHashMap<String,String> collectStrings(File file){
        // counter is shared by the whole file: it grows once per line and once per key collision,
        // so suffixes are not a simple 1, 2, 3 sequence.
        LinkedHashMap<String,String> list = new LinkedHashMap<String,String>();
        int counter = 0;
        String input = FileUtils.readFile(file.getAbsolutePath());
        Scanner scanner = new Scanner(input);
        
        while(scanner.hasNextLine()){
            String line = scanner.nextLine();

            // A match is the text between two quote characters on one line, and a backslash before
            // a quote gets no special treatment.
            Pattern pattern = Pattern.compile("\"([^\"]*)\"");
            Matcher matcher = pattern.matcher(line);

            while(matcher.find()){

                String s = matcher.group(1);
                String k = "";
                // The key uses at most the first 20 characters, e.g. "Hello, World!" gives
                // "HelloWorld", which is stored as "helloworld".
                if(s.length() < 20){
                    k = s;
                } else {
                    k = s.substring(0,20);
                }

                // A literal with no letters or digits, such as "!!!", yields an empty key, which
                // buildStringsXml later replaces with a generated name.
                k = k.replaceAll("[^a-zA-Z0-9]+","");

                // A literal already collected is skipped, as the extraction replaces every
                // occurrence of it; keys are compared lowercased, as they are stored.
                if(!list.containsValue(s) && s != null){
                    // A taken key gets the counter appended, e.g. "hello-world" after "Hello
                    // World" on a later line might become "helloworld7"; a leading digit in such a
                    // key is also handled by buildStringsXml.
                    if(!usedKeys.contains(k.toLowerCase())){
                        list.put(k.toLowerCase(),s);
                        usedKeys.add(k.toLowerCase());
                        
                        // The path entry is added only once, and only after at least one literal
                        // has been stored.
                        if(!list.containsKey(filePathKey)){
                                list.put(filePathKey,file.getAbsolutePath());
                        }
                    } else {
                        counter ++;
                        list.put(k.toLowerCase() + counter ,s);
                        usedKeys.add(k.toLowerCase() + counter);
                        
                        if(!list.containsKey(filePathKey)){
                                list.put(filePathKey,file.getAbsolutePath());
                        }
                    }
                }
            }

            
            // This per-line increment makes suffixes depend on where in the file a collision
            // happens.
            counter++;
        }

        return list;
    }
}
