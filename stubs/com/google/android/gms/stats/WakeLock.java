/*
 * Stand-in for the Play services wake lock that the first commit's helper classes name; no
 * registry serves it in a form they compile against. It holds the lock count only.
 */
package com.google.android.gms.stats;

public class WakeLock {
    private int held;

    void release(int count) {
        held = count;
    }

    interface Configuration {
        boolean a();
    }

    /**
     * A held lock; release(count) releases it.
     */
    static class HeldLock {
        private int count = 1;

        void release(int count) {
            this.count = count;
        }
    }
}
