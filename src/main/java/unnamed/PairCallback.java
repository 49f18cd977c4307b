/*
 * Callback interface that receives two int values in a single call.
 */
package unnamed;

public interface PairCallback {

    public void accept(int p, int q);
}
