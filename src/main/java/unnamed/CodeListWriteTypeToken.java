/*
 * Gson reads the ArrayList of HashMap type through getType(); the stored PreferencesActivity plays
 * no part in that type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.drabevia.aidemate.PreferencesActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Captures the same list type as CodeListReadTypeToken, for use with Gson.
 */
public class CodeListWriteTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    private final PreferencesActivity activity;

    public CodeListWriteTypeToken(PreferencesActivity activity) {
        this.activity = activity;
    }
}
