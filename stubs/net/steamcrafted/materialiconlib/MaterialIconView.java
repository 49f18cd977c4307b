/*
 * Stand-in for the outside icon view, which no registry serves: an ImageView that shows the
 * project's own IconBuilder drawable of the icon it is given.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.IconBuilder;
import unnamed.IconCatalog;

public class MaterialIconView extends ImageView {
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(IconCatalog icon) {
        setImageDrawable(IconBuilder.create(getContext()).setIcon(icon).build());
    }
}
