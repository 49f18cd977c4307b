/*
 * Drives a designer screen for a shape drawable previewed on a DesignerButton. Seek bars set size,
 * four corner radii and stroke width, a switch and a spinner control the gradient, and color
 * picker dialogs set the fill, gradient and stroke colors. The change listeners live in another
 * package and read or write this activity's views and color fields through the static accessors at
 * the end of the class. On export, saveXmlFile loads a solid or gradient template asset and
 * replaces its $...$ placeholders with the button's current values. It then shows a file-name
 * dialog whose Save button is handled by SaveFileListener, and the filled text stays available
 * through getXmlContent.
 */
package com.melratix.aide.helper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevia.aidemate.views.DesignerButton;
import com.drabevia.aidemate.views.VerticalSeekBar;

import java.io.File;

import unnamed.ThemeHelper;
import unnamed.DrawableDesignerBackClickListener;
import unnamed.DimensionListener;
import unnamed.HeightSeekListener;
import unnamed.WidthSeekListener;
import unnamed.GradientToggleListener;
import unnamed.GradientAngleListener;
import unnamed.CornerRadiusListener;
import unnamed.SaveFileListener;
import unnamed.FillColorListener;
import unnamed.GradientStartListener;
import unnamed.GradientCenterListener;
import unnamed.GradientEndListener;
import unnamed.StrokeColorListener;
import unnamed.FileUtils;
import unnamed.ProjectGenerator;
import unnamed.ColorPickerDialog;

public class BackgroundXMLActivity extends AppCompatActivity {
    private DesignerButton designerButton;
    private SeekBar widthSeekBar;
    private VerticalSeekBar heightSeekBar;
    private TextView mainText,strokeWidthText,topLeftText,topRightText,
            bottomLeftText,bottomRightText,gradientAngleText;
    private SeekBar strokeWidthSeekBar,topLeftSeekBar,topRightSeekBar,
            bottomLeftSeekBar,bottomRightSeekBar;
    private Switch gradientSwitch;
    private Spinner angleSpinner;
    private LinearLayout gradientButtons;
    /**
     * selectedColor seeds the starting RGB of every color picker. The three gradient fields are
     * what a gradient export writes. solidColor is set and read only through the accessors, and a
     * solid export reads the button's color instead.
     */
    private int selectedColor,solidColor,gradientStartColor,
            gradientCenterColor,gradientEndColor;
    private Button solidColorButton;
    /**
     * The spinner shows these in this order, and the names match GradientDrawable.Orientation
     * constants. GradientAngleListener receives the selection.
     */
    private String[] angleOptions = new String[] {
            "LEFT_RIGHT", "BL_TR", "BOTTOM_TOP", "BR_TL", "RIGHT_LEFT", "TR_BL", "TOP_BOTTOM", "TL_BR"
    };
    private Toolbar toolbar;
    /**
     * Null until the first export. After that it holds the last filled template, even if the save
     * dialog was cancelled.
     */
    private String xmlContent = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so it takes effect before the layout is
        // inflated.
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xml_drawable);
        toolbar = findViewById(R.id.mainToolbar);
        designerButton = findViewById(R.id.mainDesignerButton);
        widthSeekBar = findViewById(R.id.widthSeekbar);
        heightSeekBar = findViewById(R.id.heightSeekBar);
        mainText = findViewById(R.id.mainTextView);
        topLeftSeekBar = findViewById(R.id.topLeftSeekbar);
        topRightSeekBar = findViewById(R.id.topRightSeekbar);
        bottomRightSeekBar = findViewById(R.id.bottomRightSeekbar);
        bottomLeftSeekBar = findViewById(R.id.bottomLeftSeekbar);
        strokeWidthSeekBar = findViewById(R.id.strokeWidthSeekbar);
        strokeWidthText = findViewById(R.id.strokeWidthText);
        topLeftText = findViewById(R.id.topLeftText);
        topRightText = findViewById(R.id.topRightText);
        bottomRightText = findViewById(R.id.bottomRightText);
        bottomLeftText = findViewById(R.id.bottomLeftText);
        gradientSwitch = findViewById(R.id.gradientSwitch);
        solidColorButton = findViewById(R.id.solidColorButton);
        gradientButtons = findViewById(R.id.gradientButtons);
        angleSpinner = findViewById(R.id.angleSpinner);
        gradientAngleText = findViewById(R.id.gradientAngleText);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("XML Drawable Designer");
        // initDefaults runs before setListeners, so its setProgress(0) calls happen while no seek
        // listener is attached yet.
        initDefaults();
        setListeners();


    }

    private void setListeners() {
        toolbar.setNavigationOnClickListener(new DrawableDesignerBackClickListener(this));
        designerButton.setParamsChangedListener(new DimensionListener(this));
        heightSeekBar.setOnSeekBarChangeListener(new HeightSeekListener(this));
        widthSeekBar.setOnSeekBarChangeListener(new WidthSeekListener(this));
        gradientSwitch.setOnCheckedChangeListener(new GradientToggleListener(this));
        angleSpinner.setOnItemSelectedListener(new GradientAngleListener(this));
        // One instance serves five seek bars, so only the SeekBar passed to its callbacks tells
        // which one moved.
        SeekBar.OnSeekBarChangeListener cornerRadiusListener = new CornerRadiusListener(this);
        topLeftSeekBar.setOnSeekBarChangeListener(cornerRadiusListener);
        topRightSeekBar.setOnSeekBarChangeListener(cornerRadiusListener);
        bottomLeftSeekBar.setOnSeekBarChangeListener(cornerRadiusListener);
        bottomRightSeekBar.setOnSeekBarChangeListener(cornerRadiusListener);
        strokeWidthSeekBar.setOnSeekBarChangeListener(cornerRadiusListener);
    }

    private void initDefaults() {
        // Both size bars run from 0 to 200 and start at 0.
        heightSeekBar.setMax(200);
        widthSeekBar.setMax(200);
        heightSeekBar.setProgress(0);
        widthSeekBar.setProgress(0);
        // Parsing "#424242" gives a fully opaque dark grey, used only as the pickers' starting
        // color.
        selectedColor = Color.parseColor("#424242");
        solidColor = Color.RED;
        gradientStartColor = Color.RED;
        gradientCenterColor = Color.WHITE;
        gradientEndColor = Color.BLUE;
        // Only the three gradient colors are pushed to the button here. The solid color is left to
        // the button's own state.
        designerButton.setGradientStart(gradientStartColor);
        designerButton.setGradientCenter(gradientCenterColor);
        designerButton.setGradientEnd(gradientEndColor);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, angleOptions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        angleSpinner.setAdapter(arrayAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_xml_drawable, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the export item does anything. Every other item is also reported as handled,
            // and the up arrow is handled by the toolbar's navigation listener instead.
            case R.id.xml_export:
                saveXmlFile();
                break;
        }
        return true;
    }

    private void saveXmlFile() {
        // The export folder is built under FileUtils.getStoragePath and created, with any parents,
        // when it does not exist.
        File dir = new File(FileUtils.getStoragePath() + "/AIDE Mate/XML Drawables");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Save File");
        // The dialog and its Save handler are prepared before the template is checked, but they
        // are shown only when a template was read.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_rename_project, null);
        EditText editText = view.findViewById(R.id.layoutrenameprojectEditText1);
        editText.setHint("Enter filename");
        builder.setView(view);
        builder.setPositiveButton("Save",new SaveFileListener(this, editText, dir));
        builder.setNegativeButton("Cancel", null);
        // Constructed before the static readAsset calls below, and not kept.
        new ProjectGenerator(this, this);
        // The template follows the button's gradient state at the moment of export, not the
        // switch.
        if (designerButton.isGradientEnabled()) {
            xmlContent = ProjectGenerator.readAsset("xml_gradient.txt");
        } else {
            xmlContent = ProjectGenerator.readAsset("xml_solid.txt");
        }
        // An empty template only shows a toast, and no dialog appears.
        if (xmlContent.isEmpty()) {
            Toast.makeText(getApplicationContext(),"Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
        } else {

            if (designerButton.isGradientEnabled()) {
                // In the gradient template $sc$ is the start color, while in the solid template
                // below it is the stroke color. Radii and stroke width get a px suffix, so a
                // top-left radius of 12 becomes "12px".
                xmlContent = xmlContent.replace("$angle$",String.valueOf(designerButton.getGradientAngle()));
                // Gradient colors come from this activity's fields, not from the button.
                xmlContent = xmlContent.replace("$sc$", toHexColor(gradientStartColor))
                        .replace("$cc$",toHexColor(gradientCenterColor))
                        .replace("$ec$", toHexColor(gradientEndColor));
                xmlContent = xmlContent.replace("$tlr$",designerButton.getTopLeftCornerRadius() + "px");
                xmlContent = xmlContent.replace("$trr$", designerButton.getTopRightCornerRadius() + "px")
                        .replace("$blr$",designerButton.getBottomLeftCornerRadius() + "px")
                        .replace("$brr$", designerButton.getBottomRightCornerRadius() + "px");
                xmlContent = xmlContent.replace("$sw$",designerButton.getStrokeWidth() + "px");
                xmlContent = xmlContent.replace("$strokecolor$", toHexColor(designerButton.getStrokeColor()));
            } else {
                // A solid export reads the fill color from the button itself.
                xmlContent = xmlContent.replace("$solid$", toHexColor(designerButton.getColor()));
                xmlContent = xmlContent.replace("$tlr$",designerButton.getTopLeftCornerRadius() + "px");
                xmlContent = xmlContent.replace("$trr$", designerButton.getTopRightCornerRadius() + "px")
                        .replace("$blr$",designerButton.getBottomLeftCornerRadius() + "px")
                        .replace("$brr$", designerButton.getBottomRightCornerRadius() + "px");
                xmlContent = xmlContent.replace("$sw$",designerButton.getStrokeWidth() + "px");
                xmlContent = xmlContent.replace("$sc$", toHexColor(designerButton.getStrokeColor()));
            }
            AlertDialog alertDialog = builder.create();
            GradientDrawable dialogGradient = new GradientDrawable();
            dialogGradient.setShape(GradientDrawable.RECTANGLE);
            dialogGradient.setColor(Color.WHITE);
            // The dialog window gets a white rounded rectangle as its background. setCornerRadius
            // takes pixels, so 20f means 20px.
            dialogGradient.setCornerRadius(20f);
            alertDialog.getWindow().setBackgroundDrawable(dialogGradient);
            alertDialog.show();
        }
    }

    private String toHexColor(int color) {
        // Masks off the alpha byte and pads to six hex digits. Color.RED 0xFFFF0000 gives
        // "#FF0000", 0x80123456 gives "#123456", and 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs. Each
     * picker below starts from selectedColor, not from the color it edits, and only its callback
     * class differs.
     */
    public void pickColor(View v) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        colorPickerDialog.setAutoClose(true);
        colorPickerDialog.show();
        colorPickerDialog.setResultCallback(new FillColorListener(this));
    }

    public void pickStart(View v) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        colorPickerDialog.setAutoClose(true);
        colorPickerDialog.show();
        colorPickerDialog.setResultCallback(new GradientStartListener(this));
    }

    public void pickCenter(View v) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        colorPickerDialog.setAutoClose(true);
        colorPickerDialog.show();
        colorPickerDialog.setResultCallback(new GradientCenterListener(this));
    }

    public void pickEnd(View v) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        colorPickerDialog.setAutoClose(true);
        colorPickerDialog.show();
        colorPickerDialog.setResultCallback(new GradientEndListener(this));
    }

    public void pickStrokeColor(View v) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        colorPickerDialog.setAutoClose(true);
        colorPickerDialog.show();
        colorPickerDialog.setResultCallback(new StrokeColorListener(this));
    }

    /**
     * Accessors for the listener classes. The getters return the live views and fields, and the
     * setters only store the value without touching the button.
     */
    public static DesignerButton getDesignerButton(BackgroundXMLActivity activity) {
        return activity.designerButton;
    }

    /**
     * Changes the starting color of every later picker dialog.
     */
    public static void setSelectedColor(BackgroundXMLActivity activity,
                                        int selectedColor) {
        activity.selectedColor = selectedColor;
    }

    public static SeekBar getWidthSeekBar(BackgroundXMLActivity activity) {
        return activity.widthSeekBar;
    }

    public static void setGradientStartColor(BackgroundXMLActivity activity,
                                             int gradientStartColor) {
        activity.gradientStartColor = gradientStartColor;
    }

    public static SeekBar getTopLeftSeekBar(BackgroundXMLActivity activity) {
        return activity.topLeftSeekBar;
    }

    public static void setGradientCenterColor(BackgroundXMLActivity activity,
                                              int gradientCenterColor) {
        activity.gradientCenterColor = gradientCenterColor;
    }

    public static SeekBar getTopRightSeekBar(BackgroundXMLActivity activity) {
        return activity.topRightSeekBar;
    }

    public static void setGradientEndColor(BackgroundXMLActivity activity,
                                           int gradientEndColor) {
        activity.gradientEndColor = gradientEndColor;
    }

    public static SeekBar getBottomLeftSeekBar(BackgroundXMLActivity activity) {
        return activity.bottomLeftSeekBar;
    }

    public static void setSolidColor(BackgroundXMLActivity activity,
                                     int solidColor) {
        activity.solidColor = solidColor;
    }

    public static SeekBar getBottomRightSeekBar(BackgroundXMLActivity activity) {
        return activity.bottomRightSeekBar;
    }

    public static SeekBar getStrokeWidthSeekBar(BackgroundXMLActivity activity) {
        return activity.strokeWidthSeekBar;
    }

    public static VerticalSeekBar getHeightSeekBar(BackgroundXMLActivity activity) {
        return activity.heightSeekBar;
    }

    public static TextView getMainText(BackgroundXMLActivity activity) {
        return activity.mainText;
    }

    public static TextView getStrokeWidthText(BackgroundXMLActivity activity) {
        return activity.strokeWidthText;
    }

    public static TextView getTopLeftText(BackgroundXMLActivity activity) {
        return activity.topLeftText;
    }

    public static TextView getTopRightText(BackgroundXMLActivity activity) {
        return activity.topRightText;
    }

    public static TextView getBottomLeftText(BackgroundXMLActivity activity) {
        return activity.bottomLeftText;
    }

    public static TextView getBottomRightText(BackgroundXMLActivity activity) {
        return activity.bottomRightText;
    }

    public static TextView getGradientAngleText(BackgroundXMLActivity activity) {
        return activity.gradientAngleText;
    }

    public static int getSelectedColor(BackgroundXMLActivity activity) {
        return activity.selectedColor;
    }

    public static int getGradientStartColor(BackgroundXMLActivity activity) {
        return activity.gradientStartColor;
    }

    public static int getGradientCenterColor(
            BackgroundXMLActivity activity) {
        return activity.gradientCenterColor;
    }

    public static int getGradientEndColor(BackgroundXMLActivity activity) {
        return activity.gradientEndColor;
    }

    public static int getSolidColor(BackgroundXMLActivity activity) {
        return activity.solidColor;
    }

    public static Button getSolidColorButton(BackgroundXMLActivity activity) {
        return activity.solidColorButton;
    }

    public static LinearLayout getGradientButtons(BackgroundXMLActivity activity) {
        return activity.gradientButtons;
    }

    public static Spinner getAngleSpinner(BackgroundXMLActivity activity) {
        return activity.angleSpinner;
    }

    public static String[] getAngleOptions(BackgroundXMLActivity activity) {
        return activity.angleOptions;
    }

    /**
     * Returns null before any export. After an export it returns the template with its
     * placeholders already replaced.
     */
    public static String getXmlContent(BackgroundXMLActivity activity) {
        return activity.xmlContent;
    }


}
