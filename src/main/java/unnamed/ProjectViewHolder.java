/*
 * Row view holder for the projects list. bind fills in the icon, name and package and collapses
 * the row. toggleOptions opens or closes the option strip, using the strip's enabled flag as its
 * only open/closed state. The option actions start ProjectActivity or AddIconsActivity with name,
 * pname and icon extras, or show rename and delete dialogs. The listeners behind those dialogs
 * call back into this holder for toasts, label lookup and strings.xml rewriting.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melratix.aide.helper.AddIconsActivity;
import com.melratix.aide.helper.R;
import com.drabevia.aidemate.ProjectActivity;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectViewHolder
extends RecyclerView.ViewHolder {

	/**
	 * Kept so the dialog listeners can reach the adapter's change listener through getAdapter.
	 */
	private final ProjectsAdapter adapter;

	TextView nameView, packageView;

	ImageView iconView;

	LinearLayout openProjectOption;

	LinearLayout renameOption;

	LinearLayout deleteOption;

	LinearLayout optionsContainer;

	LinearLayout openIconsOption;

	Activity activity;

	private LinearLayout itemContainer;

	/**
	 * Every view is looked up once from the inflated row layout; the ids must exist in that layout
	 * or the fields stay null.
	 */
	public ProjectViewHolder(ProjectsAdapter adapter, View view, Activity _activity) {
		super(view);

		this.adapter = adapter;

		this.activity = _activity;

		this.iconView = view.findViewById(R.id.layoutprojectsitemImageView1);

		this.nameView = view.findViewById(R.id.layoutprojectsitemTextView1);

		this.packageView = view.findViewById(R.id.layoutprojectsitemTextView2);

		this.openProjectOption = view.findViewById(R.id.optionLinearLayout1);

		this.renameOption = view.findViewById(R.id.optionLinearLayout2);

		this.deleteOption = view.findViewById(R.id.optionLinearLayout3);

		this.openIconsOption = view.findViewById(R.id.optionLinearLayout4);

		this.optionsContainer = view.findViewById(R.id.optionHorizontalScrollView1);

		this.itemContainer = view.findViewById(R.id.itemLinearLayout1);
	}

	/**
	 * Holders are reused, so bind always resets the row to collapsed and a recycled row never
	 * shows another project's open options.
	 */
	public void bind(ProjectInfo project) {

		ImageLoader.getInstance().load(new File(project.getIconPath())).fit().into(this.iconView);

		this.nameView.setText(project.getName());

		this.packageView.setText(project.getPackageName());

		// A disabled option strip is the collapsed marker that toggleOptions checks.
		this.optionsContainer.setEnabled(false);

		this.optionsContainer.setVisibility(android.view.View.GONE);

		this.itemContainer.setVisibility(android.view.View.GONE);

	}

	public void openAddIcons(ProjectInfo project) {

		// NEW_TASK is set because the start goes through the stored activity reference; the same
		// three extras are used by openProject.
		this.activity.startActivity(new Intent(this.activity, AddIconsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		.putExtra("name", project.getName())

		.putExtra("pname", project.getPackageName())

		.putExtra("icon", project.getIconPath()));

	}

	public void openProject(ProjectInfo project) {

		this.activity.startActivity(new Intent(this.activity, ProjectActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		.putExtra("name", project.getName())

		.putExtra("pname", project.getPackageName())

		.putExtra("icon", project.getIconPath()));

	}

	/**
	 * The text field is prefilled with the current name. RenameClickListener reads it only when
	 * Done is pressed, and Cancel with a null listener just closes the dialog.
	 */
	public void showRenameDialog(ProjectInfo project) {

		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		builder.setTitle("Rename App");

		// Get layout inflater
		LayoutInflater inflater = LayoutInflater.from(activity);

		View v = inflater.inflate(R.layout.layout_rename_project, null);

		EditText nameField = v.findViewById(com.melratix.aide.helper.R.id.layoutrenameprojectEditText1);

		nameField.setText(project.getName());

		builder.setView(v);

		builder.setPositiveButton("Done", new RenameClickListener(this, nameField, project));

		builder.setNeutralButton("Cancel", null);

		builder.create().show();

	}

	/**
	 * Takes strings.xml text, converts it to JSON with ManifestParser and sets the content of
	 * every string entry whose name equals name to appName. For example, name "app_name" with
	 * appName "Demo2" turns that entry's content into Demo2. It then converts the JSON back to
	 * XML. The method returns null after a toast when resources is not an object, has no string
	 * key, or string is not an array. A JSONException in the loop is swallowed, and the method
	 * returns null if the exception happens before serialization.
	 */
	String updateStringResource(String res, String name, String appName) {

		String stringsXml = null;

		JSONObject resourcesJson = new ManifestParser(res).toJson();

		// Without a resources root a toast is shown, but JsonToXml's output for resourcesJson is still returned.
		if (resourcesJson == null || !resourcesJson.has("resources"))
		{
			showToast("Invalid XML file :strings.xml");
			stringsXml = new JsonToXml(resourcesJson).toXml();
		} else {
			JSONObject resources = null;
			try {
				resources = resourcesJson.getJSONObject("resources");
			} catch (JSONException e) {
				showToast("Invalid XML file :strings.xml");
				return stringsXml;
			}
			if (resources.has("string"))
			{
				try {
					// Only the array form of the string entries is rewritten; any other value ends
					// in a toast and null.
					if (resources.get("string") instanceof JSONArray)
					{
						JSONArray array = resources.getJSONArray("string");
						for (int index = 0; index < array.length(); index++) {
							JSONObject object = array.getJSONObject(index);
							if (object.has("name") && object.getString("name").equals(name))
							{
								object.put("content", appName);
							}
						}

						// The two paths given to JsonToXml point at each string entry's name and
						// content keys.
						stringsXml = new JsonToXml(resourcesJson).attributeAt("/resources/string/name").contentAt("/resources/string/content").toXml();
						// A copy is also written to astrings.xml in the storage root, while the
						// caller writes the project's own file.
						FileUtils.writeFile(FileUtils.getStoragePath() + "/astrings.xml", stringsXml);
					} else {
						showToast("Invalid XML file :strings.xml");
						return stringsXml;
					}
				} catch (JSONException e) {}
			} else {
				showToast("Cannot find any string in strings.xml");
				return stringsXml;
			}
		}

		return stringsXml;
	}


	public void showDeleteDialog(ProjectInfo project) {

		AlertDialog.Builder ab = new AlertDialog.Builder(this.activity);

		ab.setTitle("Confirmation");

		// The message is the resource text, a newline, then the project name.
		String mes = activity.getResources().getString(R.string.msg_delete_project) + "\n";

		ab.setMessage(mes + project.getName());

		// Yes deletes through DeleteClickListener; No only dismisses.
		ab.setPositiveButton("Yes", new DeleteClickListener(this, project));

		ab.setNeutralButton("No", new DismissClickListener(this));

		ab.create().show();

	}


	/**
	 * The enabled flag and both visibilities are changed together by hideOptions and showOptions,
	 * so they stay in step.
	 */
	public void toggleOptions() {
		if (this.optionsContainer.isEnabled())
		{
			this.hideOptions();
		} else {

			this.showOptions();

		}

	}

	private void hideOptions() {

		this.optionsContainer.setEnabled(false);

		this.itemContainer.setVisibility(android.view.View.GONE);

		this.optionsContainer.setVisibility(android.view.View.GONE);

	}

	private void showOptions() {

		this.optionsContainer.setEnabled(true);

		this.itemContainer.setVisibility(android.view.View.VISIBLE);

		this.optionsContainer.setVisibility(android.view.View.VISIBLE);

	}

	/**
	 * Short toast on the stored activity; the dialog listeners report every outcome through it.
	 */
	void showToast(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

	}

	String readAppLabel(String parsedManifest) {

		String appLabel = null;

		try {

			JSONObject object = new JSONObject(parsedManifest);

			appLabel = object.getJSONObject("manifest").getJSONObject("application").getString("android:label");

			if (appLabel.contains("@string/"))
			{
				appLabel = appLabel.replace("@string/", "");
			}

		} catch (Exception e) {
			CrashLogger.logException(e);

			showToast(e.getMessage());
		}

		return appLabel;
	}

	/**
	 * Static accessor that the delete and rename listeners use to reach the adapter and its
	 * changeListener.
	 */
	static ProjectsAdapter getAdapter(ProjectViewHolder holder) {
		return holder.adapter;
	}
}
