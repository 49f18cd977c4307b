/*
 * Collects settings for generating a new project: five color cards, ten text fields, two
 * checkboxes and a create action. Tapping a card opens a ColorPickerDialog seeded with that card's
 * color and records the card's view id. The dialog reports back through onResult, which stores the
 * color in the matching field and repaints every card. The project type comes from the "ac" intent
 * extra and selects the toolbar title. Static accessors expose private colors, flags and helpers
 * to code holding the activity, such as the listeners built with it.
 */
package com.drabevia.aidemate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melratix.aide.helper.R;

import unnamed.ThemeHelper;
import unnamed.ToggleVisibilityListener;
import unnamed.CreateProjectClickListener;
import unnamed.BackClickListener;
import unnamed.ProjectGenerator;
import unnamed.ColorPickerDialog;
import unnamed.ResultCallback;

public class CreateProjectActivity extends AppCompatActivity implements View.OnClickListener, ResultCallback {
    private Toolbar toolbar;

    /**
     * Each card's view id tells onClick and onResult which of the five color fields it edits.
     */
    private CardView primaryCard, primaryDarkCard, accentCard, controlNormalCard, controlHighlightCard;

    /**
     * Replaced by a fresh dialog on every card tap, seeded with that card's current color.
     */
    private ColorPickerDialog colorDialog;

    private ProjectGenerator projectGenerator;

    /**
     * The "= null" applies only to controlHighlightColor. onCreate sets all five to hex strings
     * before updateCardColors parses them.
     */
    private String primaryColor, primaryDarkColor, accentColor, controlNormalColor, controlHighlightColor = null;

    /**
     * View id of the card that opened the picker. It starts at 0, which matches no layout id, so
     * onResult changes no color before the first tap.
     */
    private int selectedCardId = 0;

    /**
     * Written and read only through setDefaultsEnabled and isDefaultsEnabled.
     */
    private boolean defaultsEnabled = true;

    /**
     * Type code from the "ac" extra. initActionBar calls equals on it, so the launching intent
     * must supply this extra.
     */
    private String projectType = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_project);

        toolbar = findViewById(R.id.mainToolbar);

        primaryCard = findViewById(R.id.createproject_colorPrimary);
        primaryDarkCard = findViewById(R.id.createproject_colorPrimaryDark);
        accentCard = findViewById(R.id.createproject_colorAccent);
        controlNormalCard = findViewById(R.id.createproject_colorControlNormal);
        controlHighlightCard = findViewById(R.id.createproject_colorControlHighlight);

        colorDialog = new ColorPickerDialog(this);
        projectGenerator = new ProjectGenerator(this, this);

        projectType = getIntent().getStringExtra("ac");

        primaryDarkCard.setOnClickListener(this);
        primaryCard.setOnClickListener(this);
        accentCard.setOnClickListener(this);
        controlNormalCard.setOnClickListener(this);
        controlHighlightCard.setOnClickListener(this);

        // The defaults are assigned before updateCardColors, because Color.parseColor cannot take
        // a null.
        primaryColor = "#2196f3";
        primaryDarkColor = "#1976d2";
        accentColor = "#f44336";
        controlNormalColor = "#64b5f6";
        controlHighlightColor = "#bbdefb";
        updateCardColors();

        // Runs after projectType is read, since the title depends on it.
        initActionBar();
        initForm();
    }

    // Stores the picked color for the card that opened the picker
    @Override
    public void onResult(int requestCode, String color) {

        // requestCode is ignored, and the remembered card alone picks the field. For example,
        // after a tap on the accent card, a returned "#000000" becomes accentColor and all cards
        // are repainted.
        if(selectedCardId == primaryCard.getId()) {
            this.primaryColor = color;
        } else if(selectedCardId == primaryDarkCard.getId()) {
            this.primaryDarkColor = color;
        } else if(selectedCardId == accentCard.getId()) {
            this.accentColor = color;
        } else if(selectedCardId == controlNormalCard.getId()) {
            this.controlNormalColor = color;
        } else if(selectedCardId == controlHighlightCard.getId()) {
            this.controlHighlightColor = color;
        }
        updateCardColors();
    }

    @Override
    public void onClick(View view)
    {
        // White is the fallback for a view that is none of the five cards.
        String color = "#ffffff";
        int id = view.getId();
        if(id == primaryCard.getId()) {
            color = primaryColor;
        } else if(id == primaryDarkCard.getId()) {
            color = primaryDarkColor;
        } else if(id == accentCard.getId()) {
            color = accentColor;
        } else if(id == controlNormalCard.getId()) {
            color = controlNormalColor;
        } else if(id == controlHighlightCard.getId()) {
            color = controlHighlightColor;
        }

        colorDialog = new ColorPickerDialog(this, color);
        colorDialog.setCancelable(false);
        colorDialog.setResultCallback(this);
        colorDialog.show();
        // Recorded so the later onResult callback knows which color to replace.
        this.selectedCardId = id;
    }

    /**
     * Every field must be in a format Color.parseColor accepts, such as "#rrggbb" or "#aarrggbb";
     * anything else makes it throw IllegalArgumentException.
     */
    private void updateCardColors()
    {
        primaryCard.setCardBackgroundColor(Color.parseColor(primaryColor));
        primaryDarkCard.setCardBackgroundColor(Color.parseColor(primaryDarkColor));
        accentCard.setCardBackgroundColor(Color.parseColor(accentColor));
        controlNormalCard.setCardBackgroundColor(Color.parseColor(controlNormalColor));
        controlHighlightCard.setCardBackgroundColor(Color.parseColor(controlHighlightColor));  
    }

    /**
     * Fills the form from defaults and saved preferences, then hands every input to the create
     * action's listener.
     */
    private void initForm()
    {      
        final EditText projectName, packagePrefix, javaFileName, layoutFileName, admobAppId, versionCode, versionName, minSdk, targetSdk, compileSdk;
        projectName = findViewById(R.id.layoutcreateprojectEditText1);
        packagePrefix = findViewById(R.id.layoutcreateprojectEditText2);
        javaFileName = findViewById(R.id.layoutcreateprojectEditText3);
        layoutFileName = findViewById(R.id.layoutcreateprojectEditText4);
        admobAppId = findViewById(R.id.layoutcreateprojectEditText5);
        versionCode = findViewById(R.id.layoutcreateprojectEditText6);
        versionName = findViewById(R.id.layoutcreateprojectEditText7);
        minSdk = findViewById(R.id.layoutcreateprojectEditText8);
        targetSdk = findViewById(R.id.layoutcreateprojectEditText9);
        compileSdk = findViewById(R.id.layoutcreateprojectEditText10);

        final TextView admobAppIdIndicator = findViewById(R.id.layoutcreateprojectTextView1);

        final CheckBox admobEnabled = findViewById(R.id.layoutcreateprojectCheckBox1);
        final CheckBox useSupportAndroid = findViewById(R.id.layoutcreateprojectCheckBox2);

        // Both boxes start checked, but useSupportAndroid is overwritten from preferences below.
        admobEnabled.setChecked(true);
        useSupportAndroid.setChecked(true);
        admobAppIdIndicator.setVisibility(View.VISIBLE);
        admobAppId.setVisibility(View.VISIBLE);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // With no saved prefix, getString returns null and the field is left empty.
        packagePrefix.setText(pref.getString("packagePrefix", null));

        // The stored value wins over the setChecked(true) above. When nothing is saved, the
        // default false leaves the box unchecked.
        useSupportAndroid.setChecked(pref.getBoolean("useSupportAndroid", false));

        // The indicator and the App ID field are handed to the listener together, so the checkbox
        // acts on both views.
        admobEnabled.setOnCheckedChangeListener(new ToggleVisibilityListener(this, admobAppIdIndicator, admobAppId));

        // The listener receives all ten fields and both checkboxes. Their order in this call has
        // to match the listener's constructor.
        findViewById(R.id.action_a).setOnClickListener(new CreateProjectClickListener(this, admobEnabled, useSupportAndroid, projectName, packagePrefix, javaFileName, layoutFileName, versionCode, versionName, minSdk, targetSdk, compileSdk, admobAppId));
    }

    /**
     * Sets a generic title first, then replaces it for each known type code. An unrecognised code
     * keeps "Create a new Project".
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Create a new Project");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        
        toolbar.setNavigationOnClickListener(new BackClickListener(this)); 
        
        if(projectType.equals("ea")) {
            getSupportActionBar().setTitle("New Basic Project");
        } else if(projectType.equals("bna")) {
            getSupportActionBar().setTitle("New BottomNavigation Project");
        } else if(projectType.equals("nva")) {
            getSupportActionBar().setTitle("New NavigationView Project");
        } else if(projectType.equals("fsa")) {
            getSupportActionBar().setTitle("New Fullscreen Project");
        } else if(projectType.equals("tla")) {
            getSupportActionBar().setTitle("New TabLayout Project");
        }
    }

    private void showToast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed. That case shows a
     * toast instead of starting anything.
     */
    private void openAide(String path) {
        final Intent open = getPackageManager()
            .getLaunchIntentForPackage("com.aide.ui");

        if (open != null) {
            // The given path is passed to the launched app as the intent's data URI.
            open.setData(Uri.parse(path));
            startActivity(open);
        } else {
            showToast("AIDE is not installed!");
        }
    }

    /**
     * This accessor and those below expose private state and methods to code outside the class
     * that holds a CreateProjectActivity.
     */
    public static String getPrimaryColor(CreateProjectActivity cpa) {
        return cpa.primaryColor;
    }

    public static void showToastFor(CreateProjectActivity cpa, String s) {
        cpa.showToast(s);
    }

    public static void setDefaultsEnabled(CreateProjectActivity cpa, boolean b) {
        cpa.defaultsEnabled = b;
    }

    public static String getPrimaryDarkColor(CreateProjectActivity cpa) {
        return cpa.primaryDarkColor;
    }

    public static void openAideFor(CreateProjectActivity cpa, String n) {
        cpa.openAide(n);
    }

    public static String getAccentColor(CreateProjectActivity cpa) {
        return cpa.accentColor;
    }

    public static String getControlNormalColor(CreateProjectActivity cpa) {
        return cpa.controlNormalColor;
    }

    public static String getControlHighlightColor(CreateProjectActivity cpa) {
        return cpa.controlHighlightColor;
    }

    public static boolean isDefaultsEnabled(CreateProjectActivity cpa) {
        return cpa.defaultsEnabled;
    }

    public static String getProjectType(CreateProjectActivity cpa) {
        return cpa.projectType;
    }
}
