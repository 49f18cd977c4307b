/*
 * Turns off vertical scrolling in a LinearLayoutManager while keeping its default vertical layout.
 */
package com.drabevia.aidemate.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that does not scroll on its own, for lists inside a scrolling screen.
 */
public class NonScrollableLinearLayoutManager extends LinearLayoutManager {
    public NonScrollableLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * With false the RecyclerView does not consume vertical drags or flings, so an enclosing
     * scroller receives them.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
