/*
 * Drives the drawable designer screen. Seek bars set the size, corner radii and stroke width on
 * the DesignerButton preview and its labels, a color picker sets the solid color, and a switch
 * with an angle spinner turns on a gradient. export runs the XML export dialog and reads back the
 * written shape file, so each test checks both the live preview and the exported XML.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.drabevia.aidemate.views.DesignerButton;
import com.drabevia.colorpicker.ColorPickerSeekbar;
import com.melratix.aide.helper.BackgroundXMLActivity;
import com.melratix.aide.helper.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawableDesignerTest {
    private BackgroundXMLActivity activity;
    private DesignerButton preview;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BackgroundXMLActivity.class).setup().get();
        preview = activity.findViewById(R.id.mainDesignerButton);
    }

    private void slide(int bar, int progress) {
        ((SeekBar) activity.findViewById(bar)).setProgress(progress);
        // Idles the main looper for 100 ms after each change, so updates posted by the bar run
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String export(String name) throws IOException {
        shadowOf(activity).clickMenuItem(R.id.xml_export);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.layoutrenameprojectEditText1)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        // ".xml" is stripped and then added back, so "shape" and "gradient.xml" each read a single
        // .xml file.
        return TestProjects.readWritten(name.replace(".xml", "") + ".xml");
    }

    @Test
    public void barsChangeThePreviewAndItsTexts() {
        slide(R.id.widthSeekbar, 120);
        slide(R.id.heightSeekBar, 80);
        assertEquals("Width=120px, Height=80px", text(R.id.mainTextView));
        slide(R.id.topLeftSeekbar, 12);
        slide(R.id.bottomRightSeekbar, 7);
        slide(R.id.strokeWidthSeekbar, 4);
        assertEquals("Top Left = 12px", text(R.id.topLeftText));
        assertEquals("Bottom Right = 7px", text(R.id.bottomRightText));
        assertEquals("Stroke Width = 4px", text(R.id.strokeWidthText));
        // On the preview, corner radii are floats and the stroke width is an int, while the labels
        // show both as whole pixels.
        assertEquals(12f, preview.getTopLeftCornerRadius(), 0f);
        assertEquals(4, preview.getStrokeWidth());
    }

    @Test
    public void exportsTheSolidShape() throws IOException {
        activity.pickColor(null);
        // The picker's views are reached by position in the dialog's content: children 2 to 4 are
        // color bars and child 5 confirms. Setting the bars to 0, 255 and 0 gives the #00FF00
        // checked in the export.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ColorPickerSeekbar) picker.getChildAt(2)).setProgress(0);
        ((ColorPickerSeekbar) picker.getChildAt(3)).setProgress(255);
        ((ColorPickerSeekbar) picker.getChildAt(4)).setProgress(0);
        picker.getChildAt(5).performClick();
        for (int bar : new int[]{R.id.topLeftSeekbar, R.id.topRightSeekbar, R.id.bottomLeftSeekbar, R.id.bottomRightSeekbar}) {
            slide(bar, 12);
        }
        slide(R.id.strokeWidthSeekbar, 4);
        String xml = export("shape");
        assertTrue(xml, xml.contains("<solid android:color=\"#00FF00\"/>"));
        for (String corner : new String[]{"topLeft", "topRight", "bottomLeft", "bottomRight"}) {
            // Radii are written from the float value, hence 12.0px, while the stroke width is
            // written as 4px.
            assertTrue(xml.contains("android:" + corner + "Radius=\"12.0px\""));
        }
        assertTrue(xml.contains("android:width=\"4px\""));
    }

    @Test
    public void exportsTheGradientShapeWithItsAngle() throws IOException {
        ((Switch) activity.findViewById(R.id.gradientSwitch)).setChecked(true);
        ((Spinner) activity.findViewById(R.id.angleSpinner)).setSelection(2);
        TestProjects.settle();
        // The preview is drawn once before its GradientDrawable's colors are read. With no
        // gradient colors picked, they are red, white and blue, exported as the start, center and
        // end colors.
        preview.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertArrayEquals(new int[]{Color.RED, Color.WHITE, Color.BLUE}, ((GradientDrawable) preview.getBackground()).getColors());
        // The angle spinner's position 2 is exported as angle 90.
        String xml = export("gradient.xml");
        assertTrue(xml, xml.contains("android:angle=\"90\""));
        assertTrue(xml.contains("android:startColor=\"#FF0000\"") && xml.contains("android:centerColor=\"#FFFFFF\"")
                && xml.contains("android:endColor=\"#0000FF\""));
    }
}
