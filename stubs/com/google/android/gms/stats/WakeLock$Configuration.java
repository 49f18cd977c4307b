/*
 * Stand-in for the Play services wake lock configuration (see WakeLock).
 */
package com.google.android.gms.stats;

interface WakeLock$Configuration {
    boolean a();
}
