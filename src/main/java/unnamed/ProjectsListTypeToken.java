/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson TypeToken subclass, so getType() yields
 * the full generic list type for JSON conversion.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.drabevia.aidemate.ProjectsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectsListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>
{
	
	private final ProjectsActivity activity;
	
	public ProjectsListTypeToken(ProjectsActivity act)
	{
		this.activity = act;
	}
}
