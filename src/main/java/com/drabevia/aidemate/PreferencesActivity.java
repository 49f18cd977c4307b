/*
 * Settings screen built from R.xml.xml_app_prefs. Each init method finds one preference by key,
 * sets it from the default SharedPreferences, and attaches a listener that receives the activity.
 * Change listeners also receive the preference and the SharedPreferences. The add-code dialog
 * loads a JSON list of code snippets with Gson, or writes the defaults to the file first. The
 * theme dialog offers the code-view templates as a single-choice list. Both dialog methods are
 * private and reachable from outside only through the static invoke methods.
 */
package com.drabevia.aidemate;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.melratix.aide.helper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ThemeHelper;
import unnamed.CodeTheme;
import unnamed.PreferencesBackClickListener;
import unnamed.PackagePrefixChangeListener;
import unnamed.SupportAndroidChangeListener;
import unnamed.OpenAideChangeListener;
import unnamed.FloatingBgClickListener;
import unnamed.ShowPreferenceClickListener;
import unnamed.CodeListReadTypeToken;
import unnamed.CodeListWriteTypeToken;
import unnamed.AddCodeClickListener;
import unnamed.ResetPreferenceClickListener;
import unnamed.CodeThemeDialogListener;
import unnamed.CodeWrapLinesChangeListener;
import unnamed.CodeViewZoomListener;
import unnamed.CodeViewLinesListener;
import unnamed.StaticData;
import unnamed.FileUtils;

/**
 * A PreferenceActivity with a toolbar action bar supplied by AppCompatDelegate. Each lifecycle
 * callback below forwards to the delegate after the super call.
 */
public class PreferencesActivity extends PreferenceActivity {
    private Toolbar toolbar;

    /**
     * Rebuilt on each showAddCodeDialog call and exposed through getCodeList.
     */
    private ArrayList<HashMap<String, Object>> codeList;
    /**
     * Null until set through setFloatingBgColor, and read only through getFloatingBgColor.
     */
    private String floatingBgColor = null;

    // Gives this PreferenceActivity a toolbar-backed action bar
    private AppCompatDelegate actionBarDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this, "com.aide.ui");
        // AppCompatDelegate needs installViewFactory and its own onCreate to run before
        // super.onCreate.
        getActionBarDelegate().installViewFactory();
        getActionBarDelegate().onCreate(savedInstanceState);

        super.onCreate(savedInstanceState);

        // Goes through the overridden setContentView, so the layout is placed by the delegate,
        // where the toolbar lives.
        setContentView(R.layout.activity_preferences);

        toolbar = findViewById(R.id.toolbar);

        setupToolbar(toolbar);

        // supportActionBar reads the field directly. It works here only because
        // getActionBarDelegate has already created the delegate.
        supportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must come before the init methods, because findPreference returns null for a key not yet
        // in the hierarchy.
        addPreferencesFromResource(R.xml.xml_app_prefs);

        toolbar.setNavigationOnClickListener(new PreferencesBackClickListener(this));

        initPackagePref();
        initUseSupport();
        initOpenAide();
        initFloatingBg();
        initCustomCodesAdd();
        initCodeViewTheme();
        initWrapLines();
        initZoomEnabled();
        initLinesEnabled();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActionBarDelegate().onPostCreate(savedInstanceState);
    }

    /**
     * Only the int overload is routed to the delegate; other setContentView overloads keep
     * PreferenceActivity's behaviour.
     */
    @Override
    public void setContentView(int layoutResId) {
        getActionBarDelegate().setContentView(layoutResId);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getActionBarDelegate().onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getActionBarDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getActionBarDelegate().onDestroy();
    }

    private void setupToolbar(Toolbar toolbar) {
        getActionBarDelegate().setSupportActionBar(toolbar);
    }

    /**
     * Assumes the delegate exists. It does not create one, unlike getActionBarDelegate.
     */
    private ActionBar supportActionBar() {
        return actionBarDelegate.getSupportActionBar();
    }

    /**
     * Creates the delegate lazily on first use with no callback, and returns the same instance
     * afterwards.
     */
    private AppCompatDelegate getActionBarDelegate() {
        if (actionBarDelegate == null) {
            actionBarDelegate = AppCompatDelegate.create(this, null);
        }
        return actionBarDelegate;
    }

    private void initPackagePref() {
        // The key must map to an EditTextPreference in the XML, or this cast throws
        // ClassCastException.
        final EditTextPreference packagePref = (EditTextPreference) findPreference("packagePrefix");
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // With no saved value the text is set to null.
        packagePref.setText(sp.getString("packagePrefix", null));

        packagePref.setOnPreferenceChangeListener(new PackagePrefixChangeListener(this, packagePref, sp));
    }

    private void initUseSupport() {
        final SwitchPreference useSupportAndroid = (SwitchPreference) findPreference("useSupportAndroid");

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The default given to getBoolean sets the switch before anything is saved. It is false
        // for this switch, openAIDE and wrap lines, and true for zoom and line numbers.
        useSupportAndroid.setChecked(sp.getBoolean("useSupportAndroid", false));

        useSupportAndroid.setOnPreferenceChangeListener(new SupportAndroidChangeListener(this, useSupportAndroid, sp));
    }

    private void initOpenAide() {
        final SwitchPreference openAide = (SwitchPreference) findPreference("openAIDE");

        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        openAide.setChecked(pref.getBoolean("openAIDE", false));

        openAide.setOnPreferenceChangeListener(new OpenAideChangeListener(this, openAide, pref));
    }

    private void initFloatingBg() {
        final Preference floatingBg = findPreference("floatingBg");

        // Uses the activity rather than the application context. Both resolve to the same default
        // preferences file.
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        floatingBg.setOnPreferenceClickListener(new FloatingBgClickListener(this, pref));
    }

    public void initCustomCodesAdd() {
        Preference add = findPreference("floatingCustomCodesAdd");
        add.setOnPreferenceClickListener(new ShowPreferenceClickListener(this));
    }

    private void showAddCodeDialog() {

        // FileUtils supplies the path of the JSON file that holds the code list.
        final File codeListFile = new File(FileUtils.getCodesFilePath(this));

        codeList = new ArrayList<HashMap<String, Object>>();

        // Load the saved codes, or write the default ones to the file first
        if (codeListFile.exists()) {

            codeList = new Gson().fromJson(FileUtils.readFile(codeListFile.getAbsolutePath()), new CodeListReadTypeToken(this).getType());

        } else {

            // Writing the defaults means later calls take the file branch and read the saved list
            // instead.
            codeList = StaticData.getCodeSnippets();
            // The write type token is used here and a separate read token above. Both must
            // describe the same list-of-maps shape for a written file to read back.
            FileUtils.writeFile(codeListFile.getAbsolutePath(), new Gson().toJson(codeList, new CodeListWriteTypeToken(this).getType()));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Add Code");

        // Inflated with no parent, so the dialog's setView supplies the container.
        View item = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_add_code, null);

        final EditText keyField = item.findViewById(R.id.addcodeEditText1);

        final EditText valueField = item.findViewById(R.id.addcodeEditText2);

        builder.setView(item);
        // The listener gets both fields and the file, so it can append the entry and save the list
        // back.
        builder.setPositiveButton("Add", new AddCodeClickListener(this, keyField, valueField, codeListFile));
        builder.setNegativeButton("Cancel", null);

        final AlertDialog dialog = builder.create();

        // Same white rounded background as createStyledDialog, applied inline to the created
        // dialog before it is shown.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(20);
        dialog.getWindow().setBackgroundDrawable(drawable);

        dialog.show();
    }

    private void initCodeViewTheme() {
        Preference theme = findPreference("codeViewTheme");
        theme.setOnPreferenceClickListener(new ResetPreferenceClickListener(this));
    }

    private void showThemeDialog() {
        final SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The saved index defaults to 0, so the first template is checked when no theme has been
        // chosen.
        int position = p.getInt("codeTheme", 0);

        AlertDialog.Builder themedialog = new AlertDialog.Builder(this);

        themedialog.setTitle("Choose CodeView Theme");

        List<CodeTheme> themes = StaticData.getTemplates();

        String[] themeNames = new String[themes.size()];

        for (int i = 0; i < themes.size(); i++) {
            // Names are listed in template order, so the saved index still points at the same
            // template. For example, a template at index 2 whose getName() is "abc" shows as "ABC"
            // and is checked when codeTheme is 2.
            themeNames[i] = themes.get(i).getName().toUpperCase();
        }

        themedialog.setSingleChoiceItems(themeNames, position, new CodeThemeDialogListener(this, p));
        createStyledDialog(themedialog).show();
    }

    private void initWrapLines() {
        SwitchPreference wrapLines = (SwitchPreference) findPreference("codeViewWrapLines");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        wrapLines.setChecked(sp.getBoolean("codeViewWrapLines", false));

        wrapLines.setOnPreferenceChangeListener(new CodeWrapLinesChangeListener(this, wrapLines, sp));
    }

    private void initZoomEnabled() {
        SwitchPreference zoom = (SwitchPreference) findPreference("codeViewZoomEnabled");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        zoom.setChecked(sp.getBoolean("codeViewZoomEnabled", true));

        zoom.setOnPreferenceChangeListener(new CodeViewZoomListener(this, zoom, sp));
    }

    private void initLinesEnabled() {
        SwitchPreference lines = (SwitchPreference) findPreference("codeViewLinesEnabled");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        lines.setChecked(sp.getBoolean("codeViewLinesEnabled", true));

        lines.setOnPreferenceChangeListener(new CodeViewLinesListener(this, lines, sp));
    }

    // Builds the dialog with a white, rounded background
    public static AlertDialog createStyledDialog(AlertDialog.Builder d) {
        AlertDialog dialog = d.create();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(20);
        dialog.getWindow().setBackgroundDrawable(drawable);

        return dialog;
    }

    public static String getFloatingBgColor(PreferencesActivity pa) {
        return pa.floatingBgColor;
    }

    public static void setFloatingBgColor(PreferencesActivity pa, String s) {
        pa.floatingBgColor = s;
    }

    /**
     * Returns the raw type, and the list is null until showAddCodeDialog has run.
     */
    public static ArrayList getCodeList(PreferencesActivity pa) {
        return pa.codeList;
    }

    /**
     * Lets code outside the class open the private add-code dialog.
     */
    public static void invokeShowAddCodeDialog(PreferencesActivity pa) {
        pa.showAddCodeDialog();
    }

    /**
     * Lets code outside the class open the private theme chooser.
     */
    public static void invokeShowThemeDialog(PreferencesActivity pa) {
        pa.showThemeDialog();
    }
}
