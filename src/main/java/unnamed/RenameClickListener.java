/*
 * Done handler of the rename dialog. It renames the project folder to the trimmed new name and
 * refreshes the list. It then reads the app label's string name from the manifest and sets that
 * string in strings.xml to the new folder name. Each outcome, including a missing folder or
 * manifest, ends in a toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

class RenameClickListener
 implements android.content.DialogInterface.OnClickListener
{

 private final ProjectViewHolder owner;

 private final EditText nameField;

 private final ProjectInfo project;
 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The input is trimmed, so " Demo2 " becomes AppProjects/Demo2.
		File renamed = new File(FileUtils.getStoragePath() + "/AppProjects/" + this.nameField.getText().toString().trim());

		File old = new File(FileUtils.getStoragePath() + "/AppProjects/" + this.project.getName());

		if (old.exists())
		{
			// renameTo returns false when the move fails, which leads only to a toast.
			if (old.renameTo(renamed))
			{
				this.owner.showToast("Project renamed sucessfully");

				// The list refreshes right after the folder moves, before strings.xml is touched.
				ProjectViewHolder.getAdapter(this.owner).changeListener.refresh();

				String path = renamed.getAbsolutePath() + "/app/src/main/AndroidManifest.xml";

				if (new File(path).exists())
				{

					// The manifest XML is converted to JSON text, the form readAppLabel parses.
					String manifest = new ManifestParser(FileUtils.readFile(path)).toJson().toString();

					String appLabel = this.owner.readAppLabel(manifest);

					String res = FileUtils.readFile(FileUtils.getStoragePath() + "/AppProjects/" + renamed.getName() + "/app/src/main/res/values/strings.xml");

					// Drops everything before the resources element, such as an XML declaration,
					// so parsing starts at <resources>.
					res = res.substring(res.indexOf("<resour"));

					// The label's string name, such as app_name, gets the new folder name as its
					// text.
					res = this.owner.updateStringResource(res, appLabel, renamed.getName());

					if (res != null)
					{

						// Any <content> and </content> tags are stripped from the serialized XML
						// before it replaces strings.xml.
						res = res.replace("<content>", "");

						res = res.replace("</content>", "");

						FileUtils.writeFile(path = FileUtils.getStoragePath() + "/AppProjects/" + renamed.getName() + "/app/src/main/res/values/strings.xml", res);

						this.owner.showToast("App renamed successfully");
					} else {
						this.owner.showToast("Failed to rename app!");
					}

				} else {

					this.owner.showToast("Manifest file does not exist");
				}

			} else {
				this.owner.showToast("Failed to rename app");
			}

		} else {
			this.owner.showToast("Project does not exists");
		}

	}

 RenameClickListener(ProjectViewHolder owner, EditText nameField, ProjectInfo project) {
  this.owner= owner;

  this.nameField= nameField;

  this.project= project;
 }
}
