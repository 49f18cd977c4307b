/*
 * Four plain constants with no fields; callers switch on them.
 */
package unnamed;

/**
 * The languages the code view is told a file is written in; AUTO leaves it to the view.
 */
public enum CodeLanguage {
    JAVA, XML, GRADLE, AUTO
}
