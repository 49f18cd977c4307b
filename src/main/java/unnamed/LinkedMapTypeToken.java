/*
 * Captures the generic type LinkedHashMap<String,String> for Gson, so parsing with it yields a
 * string map that keeps entry order.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.melratix.aide.helper.ViewCodeActivity;

import java.util.LinkedHashMap;

public class LinkedMapTypeToken extends TypeToken<LinkedHashMap<String,String>> {

	private final ViewCodeActivity viewCodeActivity;

	
	public  LinkedMapTypeToken(ViewCodeActivity viewCodeActivity)
	{
			this.viewCodeActivity =viewCodeActivity;
		}
	
}
