/*
 * Builder: create gives the defaults, the setters return the builder for chaining, and build turns
 * the chosen icon into a new ShapeDrawable on each call, so one builder can make several
 * drawables.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Builds the drawable of a catalogue icon at a colour and size. The icons' glyphs are not part of
 * the app, so each icon draws a plain solid shape in its place.
 */
public class IconBuilder {
    private final Context context;
    private IconCatalog icon = IconCatalog.ANDROID;
    private int color = Color.BLACK;
    private int sizeDp = 24;

    private IconBuilder(Context context) {
        this.context = context;
    }

    public static IconBuilder create(Context context) {
        return new IconBuilder(context);
    }

    public IconBuilder setIcon(IconCatalog icon) {
        this.icon = icon;
        return this;
    }

    public IconBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public IconBuilder setSizeDp(int sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    public Drawable build() {
        // The eight radii give each of the four corners an x and a y radius of 8 px.
        Shape[] shapes = {new OvalShape(), new RectShape(),
                new RoundRectShape(new float[]{8, 8, 8, 8, 8, 8, 8, 8}, null, null)};
        // The shape follows the enum position modulo 3: ACCOUNT (0) is an oval, ANDROID (2) a
        // rounded rectangle, and BELL (3) an oval again.
        ShapeDrawable drawable = new ShapeDrawable(shapes[icon.ordinal() % shapes.length]);
        // Converts dp to pixels, rounded to the nearest: 24 dp at density 2.75 is 66 + 0.5, which
        // truncates to 66.
        int size = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
