/*
 * Adds equal spacing around RecyclerView items. The last item, or the last column and row in a
 * grid, also gets spacing on its far edge, so every gap between neighbours is a single spacing
 * wide. The orientation is either passed in or, with -1, worked out from the layout manager on
 * first use and kept from then on.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public SpacingItemDecoration(int spacing) {
        // -1 means the orientation is resolved from the layout manager later, in applyOffsets.
        this(spacing, -1);
    }

    public SpacingItemDecoration(int spacing, int orientation) {
        mSpacing = spacing;
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getAdapterPosition can be -1 (NO_POSITION) while the adapter is changing; that item then
        // matches no last-item test unless the count is zero.
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        applyOffsets(outRect, parent.getLayoutManager(), position, itemCount);
    }

    private void applyOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int position, int itemCount) {
        if (mOrientation == -1) {
            // The resolved value is stored, so swapping the layout manager later keeps the first
            // orientation.
            mOrientation = resolveOrientation(layoutManager);
        }

        switch (mOrientation) {
            case HORIZONTAL:
                outRect.left = mSpacing;
                // Only the last item gets right spacing; every other gap comes from the next
                // item's left. For example, spacing 8 gives 8 between items and 8 at both ends.
                outRect.right = position == itemCount - 1 ? mSpacing : 0;
                outRect.top = mSpacing;
                outRect.bottom = mSpacing;
                break;

            case VERTICAL:
                outRect.left = mSpacing;
                outRect.right = mSpacing;
                outRect.top = mSpacing;
                outRect.bottom = position == itemCount - 1 ? mSpacing : 0;
                break;

            case GRID:
                // If GRID is set but the manager is not a GridLayoutManager, the offsets are left
                // as they were.
                if (layoutManager instanceof GridLayoutManager) {
                    int cols = ((GridLayoutManager) layoutManager).getSpanCount();
                    // A partly filled last row still counts as a row
                    int rows = (itemCount + cols - 1) / cols;
                    outRect.left = mSpacing;
                    // Position 5 in 3 columns is column 2, the last, so it gets right spacing;
                    // with 10 items, position 9 is in row 3, the last row, so it gets bottom
                    // spacing.
                    outRect.right = position % cols == cols - 1 ? mSpacing : 0;
                    outRect.top = mSpacing;
                    outRect.bottom = position / cols == rows - 1 ? mSpacing : 0;
                }
                break;

            default:
                break;
        }
    }

    private int resolveOrientation(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return GRID;
        }

        // A manager that scrolls in neither direction falls through to VERTICAL.
        if (layoutManager.canScrollHorizontally()) {
            return HORIZONTAL;
        }

        return VERTICAL;
    }

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private static final int GRID = 2;

    private final int mSpacing;
    private int mOrientation;
}
