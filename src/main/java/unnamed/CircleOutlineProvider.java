/*
 * Supplies the outline for a CircleImageView. When circular transformation is disabled it uses the
 * view's background outline; otherwise it uses a round rect over the drawable's bounds, which
 * makes the view's shadow and clipping circular.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.drabevia.aidemate.views.CircleImageView;

public class CircleOutlineProvider extends ViewOutlineProvider {

    private final CircleImageView circleImageView;

    public CircleOutlineProvider(CircleImageView circleImageView) {
        this.circleImageView = circleImageView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (CircleImageView.isCircularTransformationDisabled(this.circleImageView)) {
            BACKGROUND.getOutline(view, outline);
        } else {
            Rect bounds = new Rect();
            CircleImageView.getDrawableRect(this.circleImageView).roundOut(bounds);
            // A radius of half the width turns a square bounds rect into a circle; for example, a
            // 100x100 rect gets radius 50. roundOut widens the float rect to whole pixels first.
            outline.setRoundRect(bounds, bounds.width() / 2.0f);
        }
    }

}
