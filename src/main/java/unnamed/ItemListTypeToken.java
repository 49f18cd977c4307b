/*
 * Gson type token that carries the full generic type (an ArrayList of String-to-Object maps), so
 * FloatingView can parse the stored snippet list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	
	
	ItemListTypeToken(FloatingView fv) {
		this.floatView = fv;
	}
	
	private final FloatingView floatView;
}
