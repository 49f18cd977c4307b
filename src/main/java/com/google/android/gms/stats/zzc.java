/*
 * When run, releases a held wake lock with count 0, unless it has already been garbage collected.
 */
package com.google.android.gms.stats;

import java.lang.ref.WeakReference;

final class zzc implements Runnable {
    /**
     * Held weakly, so a pending run never keeps the lock reachable on its own.
     */
    private final WeakReference<WakeLock.HeldLock> lockReference;

    zzc(WakeLock.HeldLock heldLock) {
        this.lockReference = new WeakReference<>(heldLock);
    }

    @Override
    public final void run() {
        WakeLock.HeldLock heldLock = this.lockReference.get();
        if (heldLock != null) {
            heldLock.release(0);
        }
    }
}
