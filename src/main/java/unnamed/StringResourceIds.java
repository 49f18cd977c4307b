/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package unnamed;

public final class StringResourceIds {
    public static final int resourceId = 2131558424;
}
