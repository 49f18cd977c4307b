/*
 * Stand-in for the Play services wake lock that the first commit's helper classes name; no
 * registry serves it in a form they compile against. It holds the lock count only.
 */
package com.google.android.gms.stats;

public class WakeLock {
    private int held;

    static void access$500(WakeLock wakeLock, int count) {
        wakeLock.held = count;
    }
}
