/*
 * Shows XML vector icons stored in the app's assets, one row per path, labelled with the file's
 * base name. Tapping a row opens a dialog with a name field and three color buttons.
 * previewDrawable is the state shared by that flow: showAddIconDialog loads it, IconColorListener
 * tints it, and IconSaveListener hands it to saveIcon. saveIcon rasterizes the drawable and writes
 * PNGs for five densities into the named project's res folder. IconFilter replaces filteredIcons
 * with the matching paths.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.melratix.aide.helper.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class IconListAdapter extends RecyclerViewAdapter<IconViewHolder>  implements Filterable{
	
	/**
	 * Every path the adapter was built with; IconFilter searches this list, not filteredIcons.
	 */
	ArrayList<String> allIcons = new ArrayList<String>();
	/**
	 * Paths shown now; row positions given to the click and save listeners index into this list.
	 */
	ArrayList<String> filteredIcons = new ArrayList<String>();
	private Activity activity;
	private String projectName;
	private LayoutInflater inflater;
	/**
	 * Starts null, which saveIcon rejects with a toast instead of writing files.
	 */
	VectorDrawable previewDrawable = null;

	/**
	 * Both lists start as the caller's list object, so they are the same list until a filter
	 * publishes a narrower one.
	 */
	public IconListAdapter(Activity activity, ArrayList<String> icons, String projectName) {
		allIcons = icons;
		this.filteredIcons = icons;
		this.activity = activity;
		this.projectName = projectName;
		this.inflater = LayoutInflater.from(this.activity);
	}

	@Override
	public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v;
		v = LayoutInflater.from(activity).inflate(R.layout.layout_icons_item, parent, false);
        return new IconViewHolder(this, v);
	}

	/**
	 * Parses the asset XML at "assets/" plus the path into the row's drawable, then sets the
	 * base-name label, e.g. "icons/home.xml" shows "home". A parse or IO failure is logged, and
	 * the row still gets its label and click handler.
	 */
	@Override
	public void onBindViewHolder(IconViewHolder viewHolder, final int position) {
		try {
			XmlResourceParser parser = activity.getAssets().openXmlResourceParser("assets/" + filteredIcons.get(position));
			viewHolder.iconView.setImageDrawable(Drawable.createFromXml(activity.getResources(), parser));
			parser.close();
		} catch (IOException e) {
			CrashLogger.logException(e);
		} catch (XmlPullParserException e) {
			CrashLogger.logException(e);
		}
		String temp = filteredIcons.get(position);
		temp = temp.substring(temp.lastIndexOf("/")+1);
		temp = temp.substring(0, temp.indexOf("."));
		viewHolder.labelView.setText(temp);
		// A new listener is made on every bind so it holds this bind's position and holder.
		viewHolder.itemView.setOnClickListener(new IconClickListener(this,position,viewHolder));
	}

	@Override
	public int getItemCount() {
		return filteredIcons.size();
	}
	
	/**
	 * The asset is parsed again into a new VectorDrawable held in previewDrawable, separate from
	 * the instance shown in the row. The radio group recolors that preview, and Save passes it to
	 * saveIcon through IconSaveListener.
	 */
	void showAddIconDialog(final int position, final ImageView preview) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Add Icon");
		View add_icon_view = inflater.inflate(R.layout.layout_dialog_add_icon, null);
		final EditText name = add_icon_view.findViewById(R.id.input_icon_name);
		final RadioGroup radioGroup = add_icon_view.findViewById(R.id.radio_group);
		final ImageView imageView = add_icon_view.findViewById(R.id.dialogaddiconImageView);
		try {
			XmlResourceParser parser = activity.getAssets().openXmlResourceParser("assets/"+filteredIcons.get(position));
			// The asset must parse to a VectorDrawable; any other drawable type throws
			// ClassCastException, which the catches below do not handle.
			previewDrawable = (VectorDrawable) Drawable.createFromXml(activity.getResources(), parser);
			parser.close();
		} catch (IOException e) {
			CrashLogger.logException(e);
		} catch (XmlPullParserException e) {
			CrashLogger.logException(e);
		}
		imageView.setImageDrawable(previewDrawable);
		radioGroup.setOnCheckedChangeListener(new IconColorListener(this,imageView));
		builder.setView(add_icon_view);
		builder.setPositiveButton("Save", new IconSaveListener(this,name,radioGroup,position,preview));
		// Cancel has no listener, so it only closes the dialog; previewDrawable keeps the loaded
		// icon.
		builder.setNegativeButton("Cancel", null);
		AlertDialog dialog = createStyledDialog(builder);
		dialog.show();
	}

	/**
	 * Each call makes a new filter; filters share state only through this adapter's two lists.
	 */
	@Override
	public Filter getFilter() {
		return new IconFilter(this);
	}
	
	// color index: 0 = black, 1 = gray, 2 = white
	final void saveIcon(VectorDrawable drawable, String name, int color,int position, ImageView preview) {
		// The drawable is null only if no dialog has loaded one yet; in that case the user gets a
		// toast and no file is written.
		if(drawable == null) {
			Toast.makeText(activity, "Unable to save icon. Contact developer", Toast.LENGTH_SHORT).show();
			return;
		}
		// A color index outside 0 to 2 keeps the tint the dialog's radio buttons last applied.
		if(color == 0) {
			DrawableCompat.setTint(drawable,Color.BLACK);
		}
		if(color == 1) {
			DrawableCompat.setTint(drawable,Color.GRAY);
		}
		if(color == 2) {
			DrawableCompat.setTint(drawable,Color.WHITE);
		}
		// Renders once at the drawable's intrinsic size, then scales to 48, 72, 96, 144 and 192
		// px. These sizes are a 48 dp icon at 1x, 1.5x, 2x, 3x and 4x for mdpi through xxxhdpi.
		// The false flag turns off bilinear filtering when scaling.
		Bitmap temp = toBitmap(drawable);
		// For example, project "Demo" gets files such as drawable-hdpi/<name>.png under
		// <storage>/AppProjects/Demo/app/src/main/res.
		String resourcePath = FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/src/main/res";
		Bitmap mdpiIcon = Bitmap.createScaledBitmap(temp, 48, 48, false);
		Bitmap hdpiIcon = Bitmap.createScaledBitmap(temp, 72, 72, false);
		Bitmap xhdpiIcon = Bitmap.createScaledBitmap(temp, 96, 96, false);
		Bitmap xxhdpiIcon = Bitmap.createScaledBitmap(temp, 144, 144, false);
		Bitmap xxxhdpiIcon = Bitmap.createScaledBitmap(temp, 192, 192, false);
		try {
			// Each density folder is created if it is missing, and a file with the same name is
			// overwritten. The writes run mdpi first and xxxhdpi last, so an IOException part-way
			// leaves the earlier densities written and skips the rest.
			File mdpiFolder = new File(resourcePath+"/drawable-mdpi");
			if (!mdpiFolder.exists()) {
				mdpiFolder.mkdirs();
			}
			File mdpiFile = new File(mdpiFolder.getAbsolutePath()+"/"+name+".png");
			FileOutputStream mdpiOut = new FileOutputStream(mdpiFile);
			mdpiIcon.compress(Bitmap.CompressFormat.PNG, 100, mdpiOut);
			mdpiOut.flush();
			mdpiOut.close();
			File hdpiFolder = new File(resourcePath+"/drawable-hdpi");
			if (!hdpiFolder.exists()) {
				hdpiFolder.mkdirs();
			}
			File hdpiFile = new File(hdpiFolder.getAbsolutePath()+"/"+name+".png");
			FileOutputStream hdpiOut = new FileOutputStream(hdpiFile);
			hdpiIcon.compress(Bitmap.CompressFormat.PNG, 100, hdpiOut);
			hdpiOut.flush();
			hdpiOut.close();
			File xhdpiFolder = new File(resourcePath+"/drawable-xhdpi");
			if (!xhdpiFolder.exists()) {
				xhdpiFolder.mkdirs();
			}
			File xhdpiFile = new File(xhdpiFolder.getAbsolutePath()+"/"+name+".png");
			FileOutputStream xhdpiOut = new FileOutputStream(xhdpiFile);
			xhdpiIcon.compress(Bitmap.CompressFormat.PNG, 100, xhdpiOut);
			xhdpiOut.flush();
			xhdpiOut.close();
			File xxhdpiFolder = new File(resourcePath+"/drawable-xxhdpi");
			if (!xxhdpiFolder.exists()) {
				xxhdpiFolder.mkdirs();
			}
			File xxhdpiFile = new File(xxhdpiFolder.getAbsolutePath()+"/"+name+".png");
			FileOutputStream xxhdpiOut = new FileOutputStream(xxhdpiFile);
			xxhdpiIcon.compress(Bitmap.CompressFormat.PNG, 100, xxhdpiOut);
			xxhdpiOut.flush();
			xxhdpiOut.close();
			File xxxhdpiFolder = new File(resourcePath+"/drawable-xxxhdpi");
			if (!xxxhdpiFolder.exists()) {
				xxxhdpiFolder.mkdirs();
			}
			File xxxhdpiFile = new File(xxxhdpiFolder.getAbsolutePath()+"/"+name+".png");
			FileOutputStream xxxhdpiOut = new FileOutputStream(xxxhdpiFile);
			xxxhdpiIcon.compress(Bitmap.CompressFormat.PNG, 100, xxxhdpiOut);
			xxxhdpiOut.flush();
			xxxhdpiOut.close();
			Toast.makeText(activity, "Icon saved to project resource folder", Toast.LENGTH_SHORT).show();
		} catch (final IOException e) {
			// The failure is reported only through a dialog and is not rethrown.
			showSaveError(e);
		}
	}
	
	/**
	 * Shows a fixed-text error dialog with the same rounded styling as the add dialog.
	 */
	private void showSaveError(final Exception e) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("An error occured");
		builder.setMessage("An error occurred while saving the icon. You can find a log.txt file in AIDE Mate folder in your external storage. You can send a bug report along with that file.");
		builder.setPositiveButton("Ok", null);
		AlertDialog dialog = createStyledDialog(builder);
		dialog.show();
	}
	
	/**
	 * Builds the dialog and gives its window a white rectangle with a 20 px corner radius as
	 * background. It returns null only for a null builder, and neither caller in this class passes
	 * one.
	 */
	private AlertDialog createStyledDialog(AlertDialog.Builder builder) {
		if (builder == null) {
			return null;
		}
		AlertDialog dialog = builder.create();
		final GradientDrawable backgroundDrawable = new GradientDrawable();
		backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
		backgroundDrawable.setColor(Color.WHITE);
		backgroundDrawable.setCornerRadius(20);
		dialog.getWindow().setBackgroundDrawable(backgroundDrawable);
		return dialog;
	}
	
	/**
	 * Sets the vector's bounds to the whole ARGB_8888 canvas at its intrinsic pixel size and draws
	 * it, keeping transparency for the PNG. VectorDrawable needs API 21, which the annotation
	 * declares.
	 */
	@TargetApi(21)
	private Bitmap toBitmap(VectorDrawable drawable) {
		Bitmap b = Bitmap.createBitmap(
				drawable.getIntrinsicWidth(), 
				drawable.getIntrinsicHeight(), 
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
		drawable.draw(c);
		return b;
	}
}
