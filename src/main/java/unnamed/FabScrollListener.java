/*
 * Hides the wrapper's floating button when a nested scroll view moves down, and shows it when the
 * view moves up or does not move vertically.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;

import com.drabevia.aidemate.views.ResponsiveNestedScrollForFab;

public class FabScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final ResponsiveNestedScrollForFab fab;

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Hide the button while scrolling down, show it again otherwise
        if (scrollY > oldScrollY) {
            ResponsiveNestedScrollForFab.getFab(this.fab).hide();
        } else {
            // Equal old and new vertical offsets, as in a purely horizontal scroll, also land here
            // and show the button.
            ResponsiveNestedScrollForFab.getFab(this.fab).show();
        }
    }

    public FabScrollListener(ResponsiveNestedScrollForFab responsiveNestedScrollForFab) {
        this.fab = responsiveNestedScrollForFab;
    }
}
