/*
 * Builds a draggable overlay window that lists code snippets which can be copied with a tap. The
 * constructor inflates the layout, paints a rounded background, wires the close button, snippet
 * list and collapse toggle, and prepares the window layout params. show and hide then post
 * AddViewTask and RemoveViewTask to the UI thread. The package-private fields (layoutParams,
 * windowManager, items, dragging and the four coordinates) are shared state that those helper
 * tasks and listeners read and write directly.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melratix.aide.helper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("deprecation")
public class FloatingView {
	
	
	public FloatingView(Activity act) {
		this.activity = act;
		this.floatView = LayoutInflater.from(this.activity).inflate(R.layout.float_view_layout, null);

		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		// With no stored "floatingBg" value the theme's primary color is used; otherwise the
		// stored string goes to Color.parseColor, which throws IllegalArgumentException for a
		// format it does not recognise.
		gd.setColor(PreferenceManager.getDefaultSharedPreferences(this.activity).getString("floatingBg", null) == null? ContextCompat.getColor(this.activity, R.color.colorPrimary) :  Color.parseColor(PreferenceManager.getDefaultSharedPreferences(this.activity).getString("floatingBg", null)));
		gd.setCornerRadius(20F);
		this.floatView.setBackgroundDrawable(gd);
		
		this.setupViews();
		
		this.floatView.setOnTouchListener(this.touchListener);
		
		this.layoutParams = new WindowManager.LayoutParams();
		this.layoutParams.format = PixelFormat.TRANSLUCENT;
		// Not focusable, so key input keeps going to the window underneath and the overlay never
		// takes the keyboard.
		this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		// From Android O onward an overlay must use TYPE_APPLICATION_OVERLAY, while older releases
		// use TYPE_SYSTEM_ALERT; both need the overlay permission to be granted before addView.
		this.layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		// Centre gravity makes x and y offsets from the screen centre; DragTouchListener adds its
		// movement steps to those offsets.
		this.layoutParams.gravity = Gravity.CENTER;
		this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}
	
	@SuppressWarnings("unchecked")
	private void setupViews() {
		ImageView click = floatView.findViewById(R.id.imageButton);
		click.setOnClickListener(new FloatingViewClickListener(this));
		
		RecyclerView itemsList = floatView.findViewById(R.id.floatviewListView);
		
		File itemDir = new File(FileUtils.getCodesFilePath(this.activity));
		
		// Gson returns null for null or empty text, which the fallback below covers; malformed
		// JSON throws instead. The type token keeps the generic list-of-maps type that Gson needs.
		this.items = new Gson().fromJson(FileUtils.readFile(itemDir.getAbsolutePath()), new ItemListTypeToken(this).getType());
		
		// Fall back to the bundled snippets when nothing was stored
		if (this.items == null) {
			this.items = StaticData.getCodeSnippets();
		}
		
		itemsList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
		
		itemsList.setLayoutManager(new LinearLayoutManager(activity));
		itemsList.setAdapter(new FloatItemAdapter(this, items));
		
		itemsList.addOnItemTouchListener(
				new RecyclerTouchListener(activity, itemsList, new FloatItemClickCallback(this)));
		
		ImageView view = floatView.findViewById(R.id.floatviewImageView);
		// The icon follows the list's enabled state, which ToggleListClickListener treats as the
		// expanded or collapsed flag.
		if (itemsList.isEnabled()) {
			view.setImageResource(R.drawable.ic_minimize);
		} else {
			view.setImageResource(R.drawable.ic_create_white);
		}
		
		View header = floatView.findViewById(R.id.float_view_layoutView);
		
		view.setOnClickListener(new ToggleListClickListener(this, itemsList, header, view));
	}
	
	/**
	 * Puts plain text on the system clipboard under a fixed label, then confirms with a short
	 * toast; FloatItemClickCallback calls it when a row is tapped.
	 */
	final void copyToClipboard(String text) {
		ClipboardManager cManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("AIDEMate Pro", text);
		cManager.setPrimaryClip(clipData);
		
		// Show a toast
		Toast.makeText(this.activity, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
	}
	
	public void hide() {
		// The flag flips at once, before the removal runs on the UI thread, so repeated calls post
		// only one task.
		if (shown) {
			shown = false;
			activity.runOnUiThread(new RemoveViewTask(this));
		}
	}
	
	public void show() {
		if (!shown) {
			shown = true;
			activity.runOnUiThread(new AddViewTask(this));
		}
	}
	
	/**
	 * Set by DragTouchListener; it is true while the current gesture is moving the window.
	 */
	boolean dragging = false;
	
	@SuppressWarnings("FieldCanBeLocal")
	private View.OnTouchListener touchListener = new DragTouchListener(this);
	
	View floatView;
	WindowManager.LayoutParams layoutParams;
	Activity activity;
	ArrayList<HashMap<String, Object>> items;
	
	WindowManager windowManager;
	
	/**
	 * This flag is static, so every FloatingView instance shares it; while one instance is shown,
	 * show on another instance does nothing.
	 */
	private static boolean shown;
	/**
	 * Raw screen position where the current gesture began, set on ACTION_DOWN.
	 */
	int lastX;
	int lastY;
	/**
	 * Raw screen position of the latest touch event, updated on every move.
	 */
	int downX;
	int downY;
}
