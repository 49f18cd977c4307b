/*
 * Adds nothing; it has the same create and bind contract as RecyclerAdapter.
 */
package unnamed;

public abstract class RecyclerViewAdapter<VH extends RecyclerViewHolder> extends RecyclerAdapter<VH> {
}
