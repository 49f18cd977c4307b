/*
 * Gson type token that captures LinkedHashMap<String, String>, so JSON can be parsed into a string
 * map that keeps its entry order.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.melratix.aide.helper.ExtractStringsActivity;

import java.util.LinkedHashMap;

public class LinkedStringMapToken extends TypeToken<LinkedHashMap<String, String>> { 
	private final ExtractStringsActivity activity ;
	
	public LinkedStringMapToken(ExtractStringsActivity a){
	    this.activity = a;
	}
}
