/*
 * Stand-in for the Play services settings observer: a change marks the cache it watches stale.
 */
package com.google.android.gms.internal.stable;

import android.database.ContentObserver;
import android.os.Handler;

final class zzf extends ContentObserver {
    private final zzh cache;

    zzf(Handler handler, zzh cache) {
        super(handler);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.stale.set(true);
    }
}
