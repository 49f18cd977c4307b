package com.google.android.gms.stats;

/**
 * When run, releases the stored WakeLock with a count of 0.
 */
final class zzb implements Runnable {
    private final WakeLock wakeLock;

    zzb(WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public final void run() {
        this.wakeLock.release(0);
    }
}
