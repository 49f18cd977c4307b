/*
 * Callback that takes a result given as an integer and a string.
 */
package unnamed;

public interface ResultCallback {
    public void onResult(int i, String str);
}
