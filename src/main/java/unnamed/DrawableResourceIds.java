/*
 * Holds three integer resource identifiers as compile-time constants.
 */
package unnamed;

public final class DrawableResourceIds {
    public static final int firstResourceId = 2130837710;
    public static final int secondResourceId = 2130837711;
    public static final int thirdResourceId = 2130837712;
}
