/*
 * Exercises the project browser, the code viewer and string extraction on a Demo project that
 * holds two text files and a small Java class. Browsing opens folders in place, and back steps up
 * a level until it reaches the root, where back finishes the activity. Tapping a file starts the
 * code viewer with the file path and the project's strings.xml path. Extraction is reached from
 * the viewer's menu. It lists each string literal with a derived key and lets rows be edited or
 * swiped away, then writes the remaining rows into strings.xml and rewrites the source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.EditText;

import br.tiagohm.codeview.CodeView;

import com.melratix.aide.helper.BrowseActivity;
import com.melratix.aide.helper.ExtractStringsActivity;
import com.melratix.aide.helper.R;
import com.melratix.aide.helper.ViewCodeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseAndExtractTest {
    /**
     * Holds three literals, two of them on one line, so a test can see that replacing one literal
     * on a shared line leaves the other in place.
     */
    private static final String CODE = "class A {\n\tString a = \"Hello\"; String b = \"World\";\n\tString c = \"Say goodbye\";\n}\n";
    private String root;

    @Before
    public void setUp() throws Exception {
        TestProjects.prepare();
        TestProjects.create("Demo", "com.example.demo");
        root = TestProjects.root("Demo");
        // zeta.txt is written before alpha.txt, so the alphabetical listing shows that entries are
        // sorted by name.
        FileUtils.writeFile(root + "/zeta.txt", "last");
        FileUtils.writeFile(root + "/alpha.txt", "first");
        FileUtils.writeFile(root + "/app/src/main/java/A.java", CODE);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.measure(0, 0);
            // Laid out 1000 by 4000 so every row has a bound holder.
            list.layout(0, 0, 1000, 4000);
            names.add(((FileViewHolder) list.findViewHolderForAdapterPosition(i)).titleView.getText().toString());
        }
        return names;
    }

    @Test
    public void browsesFoldersAndOpensFiles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class)
                .putExtra("project", "Demo").putExtra("path", root);
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
        RecyclerView list = browse.findViewById(R.id.browseRecycler);
        // Folders come before files, and each group is in name order: app, then alpha.txt,
        // build.gradle and zeta.txt.
        assertEquals(List.of("app", "alpha.txt", "build.gradle", "zeta.txt"), names(list));

        TestProjects.tap(list, 0);
        assertEquals(List.of("src", "build.gradle"), names(list));
        // Back inside a subfolder returns to the parent listing instead of finishing the activity.
        browse.onBackPressed();
        assertEquals(List.of("app", "alpha.txt", "build.gradle", "zeta.txt"), names(list));
        assertFalse(browse.isFinishing());

        TestProjects.tap(list, 3);
        Intent open = shadowOf(browse).getNextStartedActivity();
        assertEquals(root + "/zeta.txt", open.getStringExtra("file"));
        // The strings path is always the project root plus app/src/main/res/values/strings.xml,
        // whichever file was opened.
        assertEquals(root + "/app/src/main/res/values/strings.xml", open.getStringExtra("strings"));
        ViewCodeActivity code = Robolectric.buildActivity(ViewCodeActivity.class, open).setup().get();
        assertEquals("zeta.txt", code.getSupportActionBar().getTitle());
        // The file's text is checked in the HTML that the CodeView last loaded.
        String html = shadowOf((CodeView) code.findViewById(R.id.codeView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("last"));

        browse.onBackPressed();
        assertTrue(browse.isFinishing());
    }

    private ExtractStringsActivity extractFrom(String file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewCodeActivity.class)
                .putExtra("file", file).putExtra("strings", root + "/app/src/main/res/values/strings.xml");
        return extractFrom(Robolectric.buildActivity(ViewCodeActivity.class, intent).setup().get());
    }

    private static ExtractStringsActivity extractFrom(ViewCodeActivity code) {
        shadowOf(code).clickMenuItem(R.id.code_extractStrings);
        Intent next = shadowOf(code).getNextStartedActivity();
        // Returns null when the menu item starts nothing. That happens for a non-Java file, which
        // shows a toast instead.
        return next == null ? null : Robolectric.buildActivity(ExtractStringsActivity.class, next).setup().get();
    }

    private static List<String> keys(RecyclerView list) {
        List<String> keys = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            StringViewHolder row = (StringViewHolder) list.findViewHolderForAdapterPosition(i);
            // The key view's text carries a "Key: " prefix, so each entry reads like "Key:
            // hello=Hello".
            keys.add(row.keyView.getText() + "=" + row.stringView.getText());
        }
        return keys;
    }

    @Test
    public void extractsLiteralsOfJavaFilesOnly() {
        assertEquals(null, extractFrom(root + "/alpha.txt"));
        assertEquals("Open a Java file to extract strings...", ShadowToast.getTextOfLatestToast());

        ExtractStringsActivity extract = extractFrom(root + "/app/src/main/java/A.java");
        RecyclerView list = extract.findViewById(R.id.mRecyclerView);
        // Each key is its literal lowercased with the spaces removed, so "Say goodbye" gives
        // saygoodbye.
        assertEquals(List.of("Key: hello=Hello", "Key: world=World", "Key: saygoodbye=Say goodbye"), keys(list));

        TestProjects.tap(list, 1);
        AlertDialog edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.stringEditKey)).setText("9world");
        // A key that begins with a digit is refused with a toast, and the row stays as it was.
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        assertEquals("Invalid key name!", ShadowToast.getTextOfLatestToast());

        TestProjects.tap(list, 1);
        edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.stringEditKey)).setText("planet");
        ((EditText) edit.findViewById(R.id.stringEditValue)).setText("Earth");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestProjects.settle();
        // The edited row moves to the end of the list with its new key and value.
        assertEquals(List.of("Key: hello=Hello", "Key: saygoodbye=Say goodbye", "Key: planet=Earth"), keys(list));

        // Swiping position 1 to the left removes saygoodbye, which leaves two rows to extract.
        new RemoveStringListener(extract, extract).onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        assertEquals(List.of("Key: hello=Hello", "Key: planet=Earth"), keys(list));

        extract.extract(null);
        TestProjects.settle();
        assertEquals("2 strings extracted", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
        String strings = FileUtils.readFile(root + "/app/src/main/res/values/strings.xml");
        // Each string goes on its own tab-indented line ahead of the closing tag, followed by a
        // line holding only a tab.
        assertTrue(strings, strings.contains("<string name=\"hello\">Hello</string>\n\t<string name=\"planet\">Earth</string>\n\t\n</resources>"));
        String java = FileUtils.readFile(root + "/app/src/main/java/A.java");
        // Only a's literal becomes a resource lookup. "World", whose row was edited to Earth, and
        // the swiped-away "Say goodbye" both stay as plain literals.
        assertTrue(java.contains("String a = getResources().getString(R.string.hello); String b = \"World\";"));
        assertTrue(java.contains("String c = \"Say goodbye\";"));
    }

    @Test
    public void literalKeysAreShortenedMadeUniqueAndKeptValid() {
        FileUtils.writeFile(root + "/app/src/main/java/B.java",
                "a(\"Hello\"); b(\"Hello!\");\nc(\"A rather long sentence here\"); d(\"42\");\ne(\"ok\"); f(\"OK\"); g(\"Hello\");\n");
        ExtractStringsActivity extract = extractFrom(root + "/app/src/main/java/B.java");
        // A repeated key gets a number appended (hello1, ok4) and punctuation is dropped. Long
        // keys are cut to 17 characters, and a literal already listed, the second "Hello", is not
        // listed again.
        assertEquals(List.of("Key: hello=Hello", "Key: hello1=Hello!", "Key: aratherlongsenten=A rather long sentence here", "Key: 42=42",
                "Key: ok=ok", "Key: ok4=OK"), keys(extract.findViewById(R.id.mRecyclerView)));
        extract.extract(null);
        TestProjects.settle();
        String strings = FileUtils.readFile(root + "/app/src/main/res/values/strings.xml");
        // The key 42 is shown as it is but written with the aidematekey prefix, so the resource
        // name does not begin with a digit.
        assertTrue(strings, strings.contains("<string name=\"aidematekey42\">42</string>"));
    }

    @Test
    public void extractingAgainListsEachLiteralOnce() {
        FileUtils.writeFile(root + "/app/src/main/java/C.java", "a(\"hi\"); b(\"hi\");\n");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewCodeActivity.class)
                .putExtra("file", root + "/app/src/main/java/C.java").putExtra("strings", root + "/app/src/main/res/values/strings.xml");
        ViewCodeActivity code = Robolectric.buildActivity(ViewCodeActivity.class, intent).setup().get();
        // Extracting twice from the same viewer lists "hi" once both times, for the literal
        // repeated in the file and across the two runs.
        assertEquals(List.of("Key: hi=hi"), keys(extractFrom(code).findViewById(R.id.mRecyclerView)));
        assertEquals(1, keys(extractFrom(code).findViewById(R.id.mRecyclerView)).size());
    }

    @Test
    public void extractionWithoutAResourcesTagChangesNothing() {
        // An empty strings.xml has no closing resources tag, so nothing is written and the source
        // stays exactly as CODE.
        FileUtils.writeFile(root + "/app/src/main/res/values/strings.xml", "");
        extractFrom(root + "/app/src/main/java/A.java").extract(null);
        TestProjects.settle();
        assertEquals("No strings extracted: strings.xml has no </resources> tag",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
        assertEquals(CODE, FileUtils.readFile(root + "/app/src/main/java/A.java"));
    }
}
