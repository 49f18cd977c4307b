/*
 * Gson type token for ArrayList<HashMap<String, Object>>. Subclassing keeps the generic type at
 * runtime, and getType() returns it for parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.drabevia.aidemate.ProjectsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectsCacheTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>
{
	
    private final ProjectsActivity activity;

    public ProjectsCacheTypeToken(ProjectsActivity act)
	{
        this.activity = act;
    }
}
