/*
 * Stand-in for the Play services settings cache that zze$zza reads: the cached values (a), the
 * generation they belong to (b) and whether the settings changed since (c).
 */
package com.google.android.gms.internal.stable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

final class zzh {
    final HashMap<String, String> a = new HashMap<>();
    Object b = new Object();
    final AtomicBoolean c = new AtomicBoolean(false);
}
