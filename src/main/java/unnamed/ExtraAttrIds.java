/*
 * Holds one compile-time int constant that the compiler inlines into every class that reads it.
 */
package unnamed;

public final class ExtraAttrIds {
  public static final int attra = 2130771993;
}
