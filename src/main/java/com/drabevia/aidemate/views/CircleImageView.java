/*
 * Keeps, for each size the view takes, the largest square centred inside its padding. Other code
 * reads that square and the circle flag through static accessors that take the view.
 */
package com.drabevia.aidemate.views;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose outline is the circle inside its bounds, unless it is told to keep its
 * background's outline.
 */
public class CircleImageView extends ImageView {
    /**
     * The centred square in view coordinates, refreshed on every size change; all zero until the
     * first layout.
     */
    private final RectF drawableRect = new RectF();
    private boolean disableCircularTransformation;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 200 by 120 with padding 10 all round leaves 180 by 100, so side is 100, left is
        // 10 + 40 = 50 and top is 10, giving 50,10 to 150,110.
        float side = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - side) / 2f;
        drawableRect.set(left, top, left + side, top + side);
    }

    /**
     * Returns the field itself, so a caller that changes the rectangle changes the view's own
     * square.
     */
    public static RectF getDrawableRect(CircleImageView view) {
        return view.drawableRect;
    }

    public static boolean isCircularTransformationDisabled(CircleImageView view) {
        return view.disableCircularTransformation;
    }
}
