package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has the same Gson list type as the code list type tokens, used to serialise code entries.
 */
class CodeEntryListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    private final AddCodeClickListener listener;

    CodeEntryListTypeToken(AddCodeClickListener listener) {
        this.listener = listener;
    }
}
