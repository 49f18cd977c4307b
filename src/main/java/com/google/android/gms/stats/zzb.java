package com.google.android.gms.stats;

/**
 * When run, passes the stored WakeLock and 0 to WakeLock.access$500.
 */
final class zzb implements Runnable {
    private final WakeLock a;

    zzb(WakeLock wakeLock) {
        this.a = wakeLock;
    }

    @Override
    public final void run() {
        WakeLock.access$500(this.a, 0);
    }
}
