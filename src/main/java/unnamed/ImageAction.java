/*
 * Base class for one image load, which a loader creates with the request, its resource ids, memory
 * policy, placeholder and cache key. The target is held only weakly through ActionReference on the
 * loader's reference queue, so a collected target can be matched to its action. Subclasses receive
 * the outcome through onBitmapLoaded or onError.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

abstract class ImageAction<T> {
    boolean cancelled;
    boolean complete;
    final boolean noFade;
    final int errorResId;
    final String key;
    final int memoryPolicy;
    final Drawable placeholder;
    final ImageLoader picasso;
    final ImageRequest request;
    final int resourceId;
    final WeakReference<T> target;
    final Object tag;

    ImageAction(ImageLoader picasso, T target, ImageRequest request, int resourceId, int errorResId,
            int memoryPolicy, Drawable placeholder, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // A null target creates no reference, so getTarget returns null and nothing for this
        // action is queued.
        this.target = target == null ? null : new ActionReference<>(this, target, picasso.referenceQueue);
        this.resourceId = resourceId;
        this.errorResId = errorResId;
        this.noFade = noFade;
        this.memoryPolicy = memoryPolicy;
        this.placeholder = placeholder;
        this.key = key;
        // Without a tag the action tags itself, so getTag never returns null.
        this.tag = tag == null ? this : tag;
    }

    void cancel() {
        this.cancelled = true;
    }

    ImageRequest getRequest() {
        return this.request;
    }

    T getTarget() {
        // Returns null both when no target was given and when the target has already been
        // collected.
        return this.target == null ? null : this.target.get();
    }

    String getKey() {
        return this.key;
    }

    boolean isCancelled() {
        return this.cancelled;
    }

    boolean isComplete() {
        return this.complete;
    }

    int getResourceId() {
        return this.resourceId;
    }

    int getErrorResId() {
        return this.errorResId;
    }

    ImageLoader getPicasso() {
        return this.picasso;
    }

    RequestOptions getOptions() {
        return this.request.options;
    }

    Object getTag() {
        return this.tag;
    }

    abstract void onBitmapLoaded(Bitmap bitmap, ImageSource from);

    abstract void onError(Exception e);
}
