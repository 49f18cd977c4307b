/*
 * Lists IconCatalog entries as rows, each drawn by the row's icon view and labelled with its
 * lowercased toString. Tapping a row opens a dialog to name the icon and pick black, gray or
 * white. previewBuilder carries the state through that flow: showAddIconDialog creates it,
 * MaterialColorListener recolors it, and saveIcon reads it after MaterialSaveListener maps the
 * chosen button to an index. saveIcon builds the drawable, rasterizes it and writes PNGs for five
 * densities into the named project's res folder. MaterialIconFilter replaces filteredIcons with
 * the matches.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

public class MaterialIconAdapter extends RecyclerViewAdapter<MaterialIconViewHolder> implements Filterable {
	
	private Activity activity;
	/**
	 * The full catalog; MaterialIconFilter searches this array.
	 */
	IconCatalog[] icons;
	/**
	 * The entries shown now; row positions index this array, which starts as the same array as
	 * icons.
	 */
	IconCatalog[] filteredIcons;
	private String projectName;
	private LayoutInflater inflater;
	/**
	 * Null until the first dialog opens. Each dialog replaces it with a new builder, so saveIcon
	 * uses the latest dialog's builder.
	 */
	IconBuilder previewBuilder;

	public MaterialIconAdapter(Activity activity, IconCatalog[] icons, String projectName) {
		super();
		this.activity=activity;
		this.icons = icons;
		this.filteredIcons = icons;
		this.projectName = projectName;
		this.inflater = LayoutInflater.from(this.activity);
	}


	@Override
	public MaterialIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v;
		v = LayoutInflater.from(activity).inflate(R.layout.layout_material_icons_item, parent, false);
        return new MaterialIconViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(MaterialIconViewHolder viewHolder, final int position) {
		// The label is the same lowercased toString that the filter matches, so the search
		// compares exactly the text the user sees.
		viewHolder.icon.setIcon(filteredIcons[position]);
		viewHolder.label.setText(filteredIcons[position].toString().toLowerCase());
		// A new listener is made per bind so it holds this bind's position.
		viewHolder.itemView.setOnClickListener(new MaterialIconClickListener(this,position));
	}

	@Override
	public int getItemCount() {
		return filteredIcons.length;
	}
	
	/**
	 * The preview starts black, which is also the color MaterialSaveListener picks when no button
	 * is checked.
	 */
	void showAddIconDialog(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Add Icon");
		View add_icon_view = inflater.inflate(R.layout.layout_dialog_add_icon, null);
		final EditText name = add_icon_view.findViewById(R.id.input_icon_name);
		final RadioGroup radioGroup = add_icon_view.findViewById(R.id.radio_group);
		final ImageView imageView = add_icon_view.findViewById(R.id.dialogaddiconImageView);
		previewBuilder = IconBuilder.create(activity);
		previewBuilder.setIcon(filteredIcons[position]);
		previewBuilder.setColor(Color.BLACK);
		imageView.setImageDrawable(previewBuilder.build());
		radioGroup.setOnCheckedChangeListener(new MaterialColorListener(this,imageView));
		builder.setView(add_icon_view);
		builder.setPositiveButton("Save", new MaterialSaveListener(this,name,radioGroup,position));
		builder.setNegativeButton("Cancel", null);
		AlertDialog dialog = createStyledDialog(builder);
		dialog.show();
	}

	@Override
	public Filter getFilter() {
		return new MaterialIconFilter(this);
	}
	
	// color index: 0 = black, 1 = gray, 2 = white
	void saveIcon(String name, int color,int pos) {
		// Null only when no dialog has been opened yet; nothing is written then.
		if (previewBuilder == null) {
			Toast.makeText(activity, "Unable to save icon. Contact developer", Toast.LENGTH_SHORT).show();
			return;
		}
		// An index outside 0 to 2 keeps the color the dialog last set.
		if(color == 0) {
			previewBuilder.setColor(Color.BLACK);
		}
		if(color == 1) {
			previewBuilder.setColor(Color.GRAY);
		}
		if(color == 2) {
			previewBuilder.setColor(Color.WHITE);
		}
		// Rasterizes a freshly built drawable at its intrinsic size, then scales it to 48, 72, 96,
		// 144 and 192 px. These sizes are a 48 dp icon at 1x to 4x for mdpi through xxxhdpi.
		Bitmap temp = toBitmap(previewBuilder.build());
		String resourcePath = FileUtils.getStoragePath() + "/AppProjects/" + projectName + "/app/src/main/res";
		Bitmap mdpiIcon = Bitmap.createScaledBitmap(temp, 48, 48, false);
		Bitmap hdpiIcon = Bitmap.createScaledBitmap(temp, 72, 72, false);
		Bitmap xhdpiIcon = Bitmap.createScaledBitmap(temp, 96, 96, false);
		Bitmap xxhdpiIcon = Bitmap.createScaledBitmap(temp, 144, 144, false);
		Bitmap xxxhdpiIcon = Bitmap.createScaledBitmap(temp, 192, 192, false);
		try {
			// Each missing folder is created and any same-named file is overwritten. The densities
			// are written in order, so a failure part-way keeps the earlier ones and skips the
			// later ones.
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
			// The error is logged and the user told; files written before it stay on disk.
			CrashLogger.logException(e);
			Toast.makeText(activity, "Unable to save icon. Contact developer", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	/**
	 * A BitmapDrawable that has a bitmap is returned as is, with no copy. Any other drawable is
	 * drawn into a new ARGB_8888 bitmap at its intrinsic size. A width or height of 0 or less, as
	 * drawables without a fixed size report (often -1), gives a 1x1 bitmap, which saveIcon then
	 * scales up.
	 */
	private Bitmap toBitmap(Drawable d) {
		if (d instanceof android.graphics.drawable.BitmapDrawable) {
			BitmapDrawable bd = (BitmapDrawable) d;
            if (bd.getBitmap() != null) {
                return bd.getBitmap();
            }
        }
		Bitmap b = null;
		if (d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		} else {
			b = Bitmap.createBitmap(
					d.getIntrinsicWidth(), 
					d.getIntrinsicHeight(), 
					Bitmap.Config.ARGB_8888);
		}
		Canvas c = new Canvas(b);
		d.setBounds(0, 0, c.getWidth(), c.getHeight());
		d.draw(c);
		return b;
	}
	
	/**
	 * Gives the dialog window a white background with a 20 px corner radius; returns null only for
	 * a null builder.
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

}
