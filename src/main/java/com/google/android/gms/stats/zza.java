/*
 * A WakeLock configuration whose one check always returns false.
 */
package com.google.android.gms.stats;

final class zza implements WakeLock.Configuration {
    @Override
    public final boolean a() {
        return false;
    }
}
