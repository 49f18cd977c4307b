/*
 * Stand-in for a held Play services wake lock (see WakeLock); a(count) releases it.
 */
package com.google.android.gms.stats;

class WakeLock$HeldLock {
    private int count = 1;

    void a(int count) {
        this.count = count;
    }
}
