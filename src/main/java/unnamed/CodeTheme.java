/*
 * A fixed set of code view colour schemes. Each one is a name plus background, text and line
 * number colours given as #RRGGBB strings, and all of them are held in an unmodifiable list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A named colour scheme of the code view; the preferences store a theme as its index in
 * templates.
 */
public class CodeTheme {
    /**
     * Order is part of saved state: because a theme is kept as its index, inserting or reordering
     * entries changes which theme stored settings open, while appending leaves existing indexes as
     * they are.
     */
    public static final List<CodeTheme> templates = Collections.unmodifiableList(Arrays.asList(
            new CodeTheme("default", "#FFFFFF", "#212121", "#9E9E9E"),
            new CodeTheme("dark", "#263238", "#ECEFF1", "#78909C"),
            new CodeTheme("solarized", "#FDF6E3", "#586E75", "#93A1A1")));

    private final String name;
    private final String background;
    private final String foreground;
    private final String lineNumbers;

    CodeTheme(String name, String background, String foreground, String lineNumbers) {
        this.name = name;
        this.background = background;
        this.foreground = foreground;
        this.lineNumbers = lineNumbers;
    }

    public String getName() {
        return name;
    }

    public String getBackground() {
        return background;
    }

    public String getForeground() {
        return foreground;
    }

    public String getLineNumbers() {
        return lineNumbers;
    }
}
