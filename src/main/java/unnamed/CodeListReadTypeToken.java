/*
 * Gson reads the ArrayList of HashMap type through getType(); the PreferencesActivity passed in is
 * only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.drabevia.aidemate.PreferencesActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclassing TypeToken keeps ArrayList<HashMap<String, Object>> available to Gson at runtime.
 */
public class CodeListReadTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    private final PreferencesActivity activity;

    public CodeListReadTypeToken(PreferencesActivity activity) {
        this.activity = activity;
    }
}
