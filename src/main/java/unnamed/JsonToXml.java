/*
 * Walks the JSON depth first and writes one element per key, repeating the element for each item
 * of an array. One key path may be set as an attribute and one as element text, and those keys are
 * then skipped as children. Values that are not objects become simple text elements, and all text
 * is escaped.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the JSON that ManifestParser makes back as XML. Keys are child elements unless their
 * path (such as /resources/string/name) was named as an attribute or as the element's text.
 */
public class JsonToXml {
    private final JSONObject json;
    private String attributePath;
    private String contentPath;

    public JsonToXml(JSONObject json) {
        this.json = json;
    }

    public JsonToXml attributeAt(String path) {
        this.attributePath = path;
        return this;
    }

    public JsonToXml contentAt(String path) {
        this.contentPath = path;
        return this;
    }

    /**
     * Example: {resources:{string:{name:app,content:Mate}}} with
     * attributeAt("/resources/string/name") and contentAt("/resources/string/content") gives
     * <resources>, then a line <string name="app">Mate</string>, then </resources>.
     */
    public String toXml() {
        StringBuilder out = new StringBuilder();
        // A null object gives an empty string.
        if (json != null) {
            writeChildren(out, json, "");
        }
        return out.toString();
    }

    private void writeChildren(StringBuilder out, JSONObject object, String path) {
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String keyPath = path + "/" + key;
            // Keys written as the attribute or the text are left out here, so they are not output
            // twice.
            if (keyPath.equals(attributePath) || keyPath.equals(contentPath)) {
                continue;
            }
            Object value = object.opt(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    writeElement(out, key, array.opt(i), keyPath);
                }
            } else {
                writeElement(out, key, value, keyPath);
            }
        }
    }

    private void writeElement(StringBuilder out, String name, Object value, String path) {
        out.append('<').append(name);
        if (!(value instanceof JSONObject)) {
            out.append('>').append(escape(String.valueOf(value))).append("</").append(name).append(">\n");
            return;
        }
        JSONObject element = (JSONObject) value;
        // The attribute's key is the rest of the path: at /resources/string with attributePath
        // /resources/string/name it is name. A deeper path leaves a key containing a slash, which
        // matches only if the object has that exact key.
        String attribute = attributePath != null && attributePath.startsWith(path + "/") ? attributePath.substring(path.length() + 1) : null;
        if (attribute != null && element.has(attribute)) {
            out.append(' ').append(attribute).append("=\"").append(escape(element.optString(attribute))).append('"');
        }
        out.append('>');
        String text = contentPath != null && contentPath.startsWith(path + "/") ? contentPath.substring(path.length() + 1) : null;
        if (text != null && element.has(text)) {
            out.append(escape(element.optString(text)));
        }
        StringBuilder children = new StringBuilder();
        // Children extend the element's path, so a child of string is at /resources/string/item.
        writeChildren(children, element, path);
        if (children.length() > 0) {
            out.append('\n').append(children);
        }
        out.append("</").append(name).append(">\n");
    }

    private static String escape(String text) {
        // & is replaced first, so the &lt; and the other entities made later are not escaped
        // again; a<b becomes a&lt;b.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
