/*
 * Holds two integer resource identifiers as compile-time constants.
 */
package unnamed;

public final class ViewResourceIds {
    public static final int firstResourceId = 2131361903;
    public static final int secondResourceId = 2131361904;
}
