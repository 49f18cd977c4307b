/*
 * Stand-in for the Play services settings cache that zze$zza reads: the cached values, the
 * generation they belong to and whether the settings changed since.
 */
package com.google.android.gms.internal.stable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

final class zzh {
    final HashMap<String, String> values = new HashMap<>();
    Object generation = new Object();
    final AtomicBoolean stale = new AtomicBoolean(false);
}
