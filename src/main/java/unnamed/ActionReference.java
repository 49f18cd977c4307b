/*
 * Holds an action's target weakly but keeps that action, so a cleared reference taken from the
 * queue still leads back to it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

class ActionReference<M> extends WeakReference<M> {
    final ImageAction action;

    ActionReference(ImageAction action, M referent, ReferenceQueue<? super M> referenceQueue) {
        super(referent, referenceQueue);
        this.action = action;
    }
}
