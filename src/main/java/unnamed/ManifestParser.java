/*
 * Pulls events once over the whole string, keeping a stack of open elements. A start tag makes an
 * object and attaches it to the top of the stack, text fills the top's content, and an end tag
 * pops. Any exception, such as one from malformed XML, makes toJson return null.
 */
package unnamed;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Converts XML text to JSON: each element is a key of its parent's object, an element that
 * repeats becomes a JSONArray, attributes are keys under their full names (android:name) and
 * element text is the key "content".
 */
public class ManifestParser {
    private final String xml;

    public ManifestParser(String xml) {
        this.xml = xml;
    }

    /**
     * Returns the document as JSON, or null when the XML cannot be read.
     */
    public JSONObject toJson() {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject root = new JSONObject();
            // The root stays at the bottom, so top-level elements become keys of root.
            Deque<JSONObject> open = new ArrayDeque<>();
            open.push(root);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    JSONObject element = new JSONObject();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        String prefix = parser.getAttributePrefix(i);
                        String name = parser.getAttributeName(i);
                        element.put(prefix == null ? name : prefix + ":" + name, parser.getAttributeValue(i));
                    }
                    // Element names get the same prefix:name form as attribute keys.
                    String name = parser.getPrefix() == null ? parser.getName() : parser.getPrefix() + ":" + parser.getName();
                    JSONObject parent = open.peek();
                    // Repeats: a first <uses-permission> is stored as an object, a second turns
                    // the key into [first, second], and a third is appended.
                    Object existing = parent.opt(name);
                    if (existing instanceof JSONArray) {
                        ((JSONArray) existing).put(element);
                    } else if (existing != null) {
                        parent.put(name, new JSONArray().put(existing).put(element));
                    } else {
                        parent.put(name, element);
                    }
                    open.push(element);
                } else if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
                    // put replaces, so in <a>x<b/>y</a> only y is kept.
                    open.peek().put("content", parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    // Every end tag pops exactly what its start tag pushed, keeping the stack in
                    // step.
                    open.pop();
                }
            }
            return root;
        } catch (Exception e) {
            return null;
        }
    }
}
