/*
 * IconBuilder picks shapes by position, so reordering the constants changes the drawn icons.
 */
package unnamed;

/**
 * The icons that IconBuilder can draw, named as the catalogue lists them.
 */
public enum IconCatalog {
    ACCOUNT, ALARM, ANDROID, BELL, CAMERA, DELETE, EMAIL, HEART, HOME, MAGNIFY, STAR, TELEGRAM
}
