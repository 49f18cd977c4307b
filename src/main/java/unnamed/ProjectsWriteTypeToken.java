/*
 * Subclass of Gson's TypeToken holding ArrayList<HashMap<String, Object>> as its type, read
 * through getType() when converting such lists with JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.drabevia.aidemate.ProjectsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectsWriteTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>
{
	
	private final ProjectsActivity activity;
	
	public ProjectsWriteTypeToken(ProjectsActivity act)
	{
		this.activity = act;
	}
}
