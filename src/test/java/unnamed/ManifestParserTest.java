/*
 * Checks ManifestParser's conversion from XML to JSON and JsonToXml's conversion back. Attributes
 * become keys named as in the XML and element text goes under content. A tag seen once becomes an
 * object and a repeated tag becomes an array. JsonToXml turns the paths named with attributeAt and
 * contentAt into attributes and text, and every other key into a nested element.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManifestParserTest {
    /**
     * Has two uses-permission and two activity tags against a single service, so both the array
     * case and the single-object case are covered.
     */
    static final String MANIFEST = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
            + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.example.demo\">\n"
            + "  <uses-permission android:name=\"android.permission.CAMERA\"/>\n"
            + "  <uses-permission android:name=\"android.permission.INTERNET\"/>\n"
            + "  <application android:icon=\"@mipmap/ic_launcher\" android:label=\"@string/app_name\">\n"
            + "    <activity android:name=\".MainActivity\"/>\n"
            + "    <activity android:name=\".SecondActivity\"/>\n"
            + "    <service android:name=\".SyncService\"/>\n"
            + "  </application>\n"
            + "</manifest>\n";

    @Test
    public void repeatedElementsBecomeArraysAndSingleOnesObjects() throws Exception {
        JSONObject manifest = new ManifestParser(MANIFEST).toJson().getJSONObject("manifest");
        assertEquals("com.example.demo", manifest.getString("package"));
        JSONObject application = manifest.getJSONObject("application");
        assertEquals("@mipmap/ic_launcher", application.getString("android:icon"));
        JSONArray activities = application.getJSONArray("activity");
        assertEquals(2, activities.length());
        assertEquals(".SecondActivity", activities.getJSONObject(1).getString("android:name"));
        assertEquals(".SyncService", application.getJSONObject("service").getString("android:name"));
        assertEquals("android.permission.INTERNET", manifest.getJSONArray("uses-permission").getJSONObject(1).getString("android:name"));
    }

    @Test
    public void stringsComeBackAsXmlWithTheSameNamesAndTexts() throws Exception {
        String strings = "<resources>\n\t<string name=\"app_name\">Demo</string>\n\t<string name=\"hello\">Hello &amp; bye</string>\n</resources>";
        JSONObject json = new ManifestParser(strings).toJson();
        // The &amp; entity is decoded to & in the JSON and encoded again on the way back.
        assertEquals("Hello & bye", json.getJSONObject("resources").getJSONArray("string").getJSONObject(1).getString("content"));
        String xml = new JsonToXml(json).attributeAt("/resources/string/name").contentAt("/resources/string/content").toXml();
        // The output has no indentation: each element starts its own line and the whole ends with
        // a newline.
        assertEquals("<resources>\n<string name=\"app_name\">Demo</string>\n<string name=\"hello\">Hello &amp; bye</string>\n</resources>\n", xml);
    }

    @Test
    public void withoutPathsEveryKeyIsAnElement() throws Exception {
        String xml = new JsonToXml(new JSONObject("{\"resources\":{\"string\":{\"name\":\"a\",\"content\":\"b\"}}}")).toXml();
        // With no paths named, name and content become child elements of string.
        assertEquals("<resources>\n<string>\n<name>a</name>\n<content>b</content>\n</string>\n</resources>\n", xml);
    }

    @Test
    public void unreadableXmlGivesNull() {
        // A mismatched closing tag makes toJson return null, while an empty input gives an object
        // with no manifest key.
        assertNull(new ManifestParser("<manifest><application></manifest>").toJson());
        assertFalse(new ManifestParser("").toJson().has("manifest"));
    }
}
