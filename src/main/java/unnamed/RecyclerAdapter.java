/*
 * Ties RecyclerView's callbacks to a second pair of names: RecyclerView calls onCreateViewHolder
 * and onBindViewHolder, which defer to createHolder and bindHolder, and these by default call
 * back.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView.Adapter whose rows may also be made and bound through createHolder and bindHolder;
 * an adapter overrides one spelling of each hook.
 */
public abstract class RecyclerAdapter<VH extends RecyclerViewHolder> extends RecyclerView.Adapter<VH> {
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // A subclass must override one method of each pair, or the two would call each other until
        // the stack overflows. The cast is unchecked, so a holder of the wrong type fails only
        // where it is used as VH.
        return (VH) createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindHolder(holder, position);
    }

    public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public void bindHolder(RecyclerViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }
}
